/*
 * Builds a NamedFunctionalityProfile from a FunctionalityProfileDefinition by copying every set
 * value from the definition types into the matching resource types. The public entry point creates
 * an empty FunctionalityProfile and fills only the sections the definition carries. Nested
 * sections go through private converters, which build fresh target objects field by field, and the
 * enum converters translate constant by constant. No state is shared between calls, and the result
 * pairs the built profile with the given resource name.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.functionalityprofile.ActionProfile;
import com.zalberio.midev.analyst.resource.functionalityprofile.FunctionalityProfile;
import com.zalberio.midev.analyst.resource.functionalityprofile.GazetteerServiceOptionsType;
import com.zalberio.midev.analyst.resource.functionalityprofile.Locate;
import com.zalberio.midev.analyst.resource.functionalityprofile.NamedFunctionalityProfile;
import com.zalberio.midev.analyst.resource.functionalityprofile.PrintControlOptionsType;
import com.zalberio.midev.analyst.resource.functionalityprofile.PrintSettings;
import com.zalberio.midev.analyst.resource.functionalityprofile.TableEditingOptionsType;
import com.zalberio.midev.analyst.resource.functionalityprofile.ToolsProfile;
import com.zalberio.midev.analyst.resource.functionalityprofile.Watermark;
import com.zalberio.midev.namedresource.service.definition.analyst.FunctionalityProfileDefinition;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public final class FunctionalityProfileFactory {

    /**
     * Throwing AssertionError here stops instantiation even through reflection, so the class
     * serves only as a holder of static methods.
     */
    private FunctionalityProfileFactory() {
        throw new AssertionError();
    }

    /**
     * The definition must be non-null, since its getters are called directly, while resourceName
     * is passed on unchecked. Each absent section leaves the matching profile property unset by
     * this method, so null in the definition never overwrites a default with null.
     */
    public static NamedFunctionalityProfile getNamedFunctionalityProfile(final FunctionalityProfileDefinition definition,
            final String resourceName) {

        final FunctionalityProfile profile = new FunctionalityProfile();

        // The guard matters because the converter helpers read from their argument without
        // checking it, and a null section would fail inside them.
        if (Objects.nonNull(definition.getToolsProfile())) {
            profile.setToolsProfile(toToolsProfile(definition.getToolsProfile()));
        }

        if (Objects.nonNull(definition.getActionProfile())) {
            profile.setActionProfile(toActionProfile(definition.getActionProfile()));
        }

        if (Objects.nonNull(definition.getPrintSettings())) {
            profile.setPrintSettings(toPrintSettings(definition.getPrintSettings()));
        }

        if (Objects.nonNull(definition.getWatermark())) {
            profile.setWatermark(toWatermark(definition.getWatermark()));
        }

        if (Objects.nonNull(definition.getLocate())) {
            profile.setLocate(toLocate(definition.getLocate()));
        }

        if (Objects.nonNull(definition.getGlobalCopyright())) {
            profile.setGlobalCopyright(definition.getGlobalCopyright());
        }

        if (Objects.nonNull(definition.getTravelBoundaryRef())) {
            profile.setTravelBoundaryRef(definition.getTravelBoundaryRef());
        }

        // The name is attached only after the profile is complete, so the returned object never
        // exposes a partly built profile.
        return new NamedFunctionalityProfile(profile, resourceName);
    }

    /**
     * The setter runs only when the getter returns a non-null value, so an unset flag in the
     * source stays unset in the target instead of becoming false. For example, a source with only
     * the search bar flag set to true yields a target where only setSearchBarEnabled(true) was
     * called.
     */
    private static ToolsProfile toToolsProfile(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.ToolsProfile from) {

        final ToolsProfile to = new ToolsProfile();

        if (Objects.nonNull(from.isAddSpectrumSpatialLayersEnabled())) {
            to.setAddSpectrumSpatialLayersEnabled(from.isAddSpectrumSpatialLayersEnabled());
        }

        if (Objects.nonNull(from.isAnnotationToolsEnabled())) {
            to.setAnnotationToolsEnabled(from.isAnnotationToolsEnabled());
        }

        if (Objects.nonNull(from.isAddVectorLayersEnabled())) {
            to.setAddVectorLayersEnabled(from.isAddVectorLayersEnabled());
        }

        if (Objects.nonNull(from.isMeasuringToolsEnabled())) {
            to.setMeasuringToolsEnabled(from.isMeasuringToolsEnabled());
        }

        if (Objects.nonNull(from.isSearchBarEnabled())) {
            to.setSearchBarEnabled(from.isSearchBarEnabled());
        }

        if (Objects.nonNull(from.isTravelBoundaryEnabled())) {
            to.setTravelBoundaryEnabled(from.isTravelBoundaryEnabled());
        }

        if (Objects.nonNull(from.isAddSpectrumSpatialMapsEnabled())) {
            to.setAddSpectrumSpatialMapsEnabled(from.isAddSpectrumSpatialMapsEnabled());
        }

        if (Objects.nonNull(from.isZoomLabelsEnabled())) {
            to.setZoomLabelsEnabled(from.isZoomLabelsEnabled());
        }

        if (Objects.nonNull(from.isQuickSearchEnabled())) {
            to.setQuickSearchEnabled(from.isQuickSearchEnabled());
        }

        if (Objects.nonNull(from.isEndUserThematicEnabled())) {
            to.setEndUserThematicEnabled(from.isEndUserThematicEnabled());
        }

        // The maximum count is copied as is, with no range check on zero or negative values.
        if (Objects.nonNull(from.getFeatureInfoMaxCount())) {
            to.setFeatureInfoMaxCount(from.getFeatureInfoMaxCount());
        }

        return to;
    }

    /**
     * This follows the same null-skipping pattern, except that table editing needs an enum
     * translation rather than a direct copy.
     */
    private static ActionProfile toActionProfile(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.ActionProfile from) {

        final ActionProfile to = new ActionProfile();

        // The nested enum goes through toTableEditingOptionsType, which throws for any constant it
        // does not list. A new source constant therefore fails the whole conversion.
        if (Objects.nonNull(from.getEditingInTables())) {
            to.setEditingInTables(toTableEditingOptionsType(from.getEditingInTables()));
        }

        if (Objects.nonNull(from.isAnnotationKmlImportExportEnabled())) {
            to.setAnnotationKmlImportExportEnabled(from.isAnnotationKmlImportExportEnabled());
        }

        if (Objects.nonNull(from.isMapProjectSwitcherEnabled())) {
            to.setMapProjectSwitcherEnabled(from.isMapProjectSwitcherEnabled());
        }

        if (Objects.nonNull(from.isSaveMapProjectEnabled())) {
            to.setSaveMapProjectEnabled(from.isSaveMapProjectEnabled());
        }

        if (Objects.nonNull(from.isMapLegendInitiallyCollapsedEnabled())) {
            to.setMapLegendInitiallyCollapsedEnabled(from.isMapLegendInitiallyCollapsedEnabled());
        }

        if (Objects.nonNull(from.isSignInEnabled())) {
            to.setSignInEnabled(from.isSignInEnabled());
        }

        if (Objects.nonNull(from.isSummarizeDataInAnnotationsEnabled())) {
            to.setSummarizeDataInAnnotationsEnabled(from.isSummarizeDataInAnnotationsEnabled());
        }

        return to;
    }

    /**
     * Print control is an enum translated by its own converter. Templates are a collection treated
     * with an emptiness check rather than a null check.
     */
    private static PrintSettings toPrintSettings(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.PrintSettings from) {

        final PrintSettings to = new PrintSettings();

        if (Objects.nonNull(from.isLayerEnabled())) {
            to.setLayerEnabled(from.isLayerEnabled());
        }

        if (Objects.nonNull(from.getPrintControl())) {
            to.setPrintControl(toPrintControlOptionsType(from.getPrintControl()));
        }

        // CollectionUtils.isNotEmpty is false for both null and an empty collection, so an empty
        // template list in the source leaves the target's templates unset rather than setting an
        // empty list.
        if (CollectionUtils.isNotEmpty(from.getPrintTemplates())) {
            to.setPrintTemplates(from.getPrintTemplates());
        }

        return to;
    }

    /**
     * Every watermark field is optional. For example, a source with only opacity 0.5 produces a
     * Watermark on which only setOpacity(0.5) was called, and URL, tile sizes and both flags are
     * left unset.
     */
    private static Watermark toWatermark(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.Watermark from) {

        final Watermark to = new Watermark();

        if (Objects.nonNull(from.getUrl())) {
            to.setUrl(from.getUrl());
        }

        // Opacity and the tile dimensions are copied without range validation, so out-of-range
        // values pass through unchanged.
        if (Objects.nonNull(from.getOpacity())) {
            to.setOpacity(from.getOpacity());
        }

        if (Objects.nonNull(from.getTileHeight())) {
            to.setTileHeight(from.getTileHeight());
        }

        if (Objects.nonNull(from.getTileWidth())) {
            to.setTileWidth(from.getTileWidth());
        }

        // The source getter is isEnable while the target setter is setEnabled, so this pairing has
        // to be kept by hand when either type changes.
        if (Objects.nonNull(from.isEnable())) {
            to.setEnabled(from.isEnable());
        }

        if (Objects.nonNull(from.isExternal())) {
            to.setExternal(from.isExternal());
        }

        return to;
    }

    /**
     * The gazetteer service is the only field that needs a translation. Name, result limit, target
     * country and the wildcard flag are copied when non-null.
     */
    private static Locate toLocate(final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.Locate from) {

        final Locate to = new Locate();

        if (Objects.nonNull(from.getGazetteerService())) {
            to.setGazetteerService(toGazetteerServiceOptionsType(from.getGazetteerService()));
        }

        if (Objects.nonNull(from.getGazetteerName())) {
            to.setGazetteerName(from.getGazetteerName());
        }

        if (Objects.nonNull(from.getAddressSearchMaxResultsCount())) {
            to.setAddressSearchMaxResultsCount(from.getAddressSearchMaxResultsCount());
        }

        if (Objects.nonNull(from.getGeocoderTargetCountry())) {
            to.setGeocoderTargetCountry(from.getGeocoderTargetCountry());
        }

        if (Objects.nonNull(from.isWildCardSearchEnabled())) {
            to.setWildCardSearchEnabled(from.isWildCardSearchEnabled());
        }

        return to;
    }

    /**
     * This maps constants one to one by name between the two enum types. A null argument would
     * throw NullPointerException at the switch, which is why callers check for null first.
     */
    private static TableEditingOptionsType toTableEditingOptionsType(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.TableEditingOptionsType tableEditingOptionsType) {
        switch (tableEditingOptionsType) {
            case ENABLE:
                return TableEditingOptionsType.ENABLE;
            case DISABLE:
                return TableEditingOptionsType.DISABLE;
            case ATTRIBUTE_ONLY:
                return TableEditingOptionsType.ATTRIBUTE_ONLY;
            default:
                // Any source constant not listed above ends up here, and the exception message
                // carries its name for diagnosis.
                throw new UnsupportedOperationException(tableEditingOptionsType.name());
        }
    }

    /**
     * This translation keeps the same one-to-one scheme as the table editing converter, covering
     * three print control constants.
     */
    private static PrintControlOptionsType toPrintControlOptionsType(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.PrintControlOptionsType printControlOptionsType) {
        switch (printControlOptionsType) {
            case DISABLE:
                return PrintControlOptionsType.DISABLE;
            case ENABLE:
                return PrintControlOptionsType.ENABLE;
            case ENABLE_PRINT_SCALING:
                return PrintControlOptionsType.ENABLE_PRINT_SCALING;
            default:
                // An unlisted print control constant aborts the whole profile conversion, because
                // nothing up the call chain catches this exception.
                throw new UnsupportedOperationException(printControlOptionsType.name());
        }
    }

    /**
     * Each of the five listed gazetteer constants maps to the target constant with the same name.
     */
    private static GazetteerServiceOptionsType toGazetteerServiceOptionsType(
            final com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.GazetteerServiceOptionsType gazetteerServiceOptionsType) {
        switch (gazetteerServiceOptionsType) {
            case BING:
                return GazetteerServiceOptionsType.BING;
            case LOCATE:
                return GazetteerServiceOptionsType.LOCATE;
            case EGM:
                return GazetteerServiceOptionsType.EGM;
            case GGM:
                return GazetteerServiceOptionsType.GGM;
            case LIAPI:
                return GazetteerServiceOptionsType.LIAPI;
            default:
                // Adding a constant to the source gazetteer enum without adding a case here makes
                // this converter throw.
                throw new UnsupportedOperationException(gazetteerServiceOptionsType.name());
        }
    }

}
