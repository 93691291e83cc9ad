/*
 * Builds a named external routing configuration from its definition. It first requires a
 * deployment and checks that any database list and default database agree, then converts
 * credentials through AuthFactory, accepting only basic or OAuth2 results. Databases, travel
 * distance and time boundaries, the historic traffic flag and options are then copied onto the
 * configuration, with the private helpers converting boundaries, units and databases.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.BasicAuth;
import com.zalberio.midev.analyst.resource.DeploymentType;
import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.analyst.resource.OAuth2;
import com.zalberio.midev.analyst.resource.routing.DefaultTravelDistanceBoundary;
import com.zalberio.midev.analyst.resource.routing.DefaultTravelTimeBoundary;
import com.zalberio.midev.analyst.resource.routing.DistanceUnitType;
import com.zalberio.midev.analyst.resource.routing.ExternalRoutingConfiguration;
import com.zalberio.midev.analyst.resource.routing.NamedExternalRoutingConfiguration;
import com.zalberio.midev.analyst.resource.routing.TimeUnitType;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalRoutingConfigurationDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class ExternalRoutingConfigurationFactory {

    private ExternalRoutingConfigurationFactory() {

    }

    public static NamedExternalRoutingConfiguration getNamedExternalRoutingConfig(
            final ExternalRoutingConfigurationDefinition definition,
            final String resourceName) {
        // This check runs before anything else, so a missing deployment fails with
        // NullPointerException carrying the message "deployment", even when other fields are also
        // invalid.
        Objects.requireNonNull(definition.getDeployment(), "deployment");
        // For example, databases named A and B with default B pass; the same list with default C
        // fails; no list and no default skip the check entirely.
        if (CollectionUtils.isNotEmpty(definition.getDatabases()) || StringUtils.isNotEmpty(definition.getDefaultDatabase())) {
            // A null default database matches no name, so a non-empty database list with no
            // default is rejected, as is a default with no database list.
            boolean isDefaultDatabaseValid = CollectionUtils.emptyIfNull(definition.getDatabases()).stream()
                    .anyMatch(database -> database.getName().equals(definition.getDefaultDatabase()));
            if (!isDefaultDatabaseValid) {
                throw new IllegalArgumentException("defaultDatabase");
            }
        }
        IAuthentication authentication = AuthFactory.getAuth(definition.getAuth());
        // As with geocoding, a URI authentication is refused here even though AuthFactory supports
        // it.
        if (!(authentication instanceof BasicAuth || authentication instanceof OAuth2)) {
            throw new UnsupportedOperationException(authentication.getClass().getName());
        }
        ExternalRoutingConfiguration config = new ExternalRoutingConfiguration(definition.getUrl(),
                authentication, DeploymentType.fromValue(definition.getDeployment()));
        // Databases are copied only when a default database is set, so a list given without a
        // default is dropped.
        if (StringUtils.isNotEmpty(definition.getDefaultDatabase())) {
            config.setDefaultDatabase(definition.getDefaultDatabase());
            // With a default set, the earlier check guarantees a non-null list that contains that
            // name, so toDatabases never receives null from this call.
            config.setDatabases(toDatabases(definition.getDatabases()));
        }
        // Both boundaries are converted unconditionally, so the definition must supply them; a
        // null boundary or a null unit fails with NullPointerException inside the helpers.
        config.setDefaultTravelDistanceBoundary(toDefaultTravelDistanceBoundary(definition.getDefaultTravelDistanceBoundary()));
        config.setDefaultTravelTimeBoundary(toDefaultTravelTimeBoundary(definition.getDefaultTravelTimeBoundary()));
        // The historic traffic flag is always copied, unlike options, which are set only when the
        // list is non-empty.
        config.setHistoricTrafficTimeBucket(definition.isHistoricTrafficTimeBucket());
        if (CollectionUtils.isNotEmpty(definition.getOptions())) {
            config.setOptions(CommonFactory.toOptions(definition.getOptions()));
        }
        return new NamedExternalRoutingConfiguration(config, resourceName);
    }

    /**
     * Copies the cost as is and converts the unit by passing the definition enum constant's name
     * to DistanceUnitType.fromValue, so the two enums must share spellings.
     */
    private static DefaultTravelDistanceBoundary toDefaultTravelDistanceBoundary(
            final com.zalberio.midev.namedresource.service.definition.analyst.routing.DefaultTravelDistanceBoundary fromDefaultTravelDistanceBoundary) {
        DefaultTravelDistanceBoundary toDefaultTravelDistanceBoundary = new DefaultTravelDistanceBoundary();
        toDefaultTravelDistanceBoundary.setCost(fromDefaultTravelDistanceBoundary.getCost());
        toDefaultTravelDistanceBoundary.setUnit(DistanceUnitType.fromValue(fromDefaultTravelDistanceBoundary.getUnit().name()));
        return toDefaultTravelDistanceBoundary;
    }

    /**
     * Follows the same pattern for time: the cost is copied and the unit is matched by constant
     * name through TimeUnitType.fromValue.
     */
    private static DefaultTravelTimeBoundary toDefaultTravelTimeBoundary(
            com.zalberio.midev.namedresource.service.definition.analyst.routing.DefaultTravelTimeBoundary fromDefaultTravelTimeBoundary) {
        DefaultTravelTimeBoundary toDefaultTravelTimeBoundary = new DefaultTravelTimeBoundary();
        toDefaultTravelTimeBoundary.setCost(fromDefaultTravelTimeBoundary.getCost());
        toDefaultTravelTimeBoundary.setUnit(TimeUnitType.fromValue(fromDefaultTravelTimeBoundary.getUnit().name()));
        return toDefaultTravelTimeBoundary;
    }

    /**
     * Builds a new list in input order, with one resource database per definition database
     * carrying its name and enabled flag; duplicate names are kept.
     */
    private static List<com.zalberio.midev.analyst.resource.routing.Database> toDatabases(
            final List<com.zalberio.midev.namedresource.service.definition.analyst.routing.Database> fromDatabases) {
        List<com.zalberio.midev.analyst.resource.routing.Database> toDatabases = new ArrayList<>();
        for (com.zalberio.midev.namedresource.service.definition.analyst.routing.Database fromDatabase : fromDatabases) {
            com.zalberio.midev.analyst.resource.routing.Database toDatabase =
                    new com.zalberio.midev.analyst.resource.routing.Database(fromDatabase.getName());
            toDatabase.setEnabled(fromDatabase.isEnabled());
            toDatabases.add(toDatabase);
        }
        return toDatabases;
    }
}
