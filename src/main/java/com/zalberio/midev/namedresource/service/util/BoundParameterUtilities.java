/*
 * Finds the bound parameters in a MISQL query's where clause, meaning identifiers that begin with
 * ':' or '@', and builds a BoundParameter with a sample value for each one. The one-argument entry
 * point logs into the repository, loads every from-clause table into a TableDepot, and then passes
 * the depot and the parsed query to the two-argument form. That form resolves the where clause
 * against the table metadata and a resolver for parameter identifiers, then walks the resolved
 * tree recursively. Each parameter's type is taken from the argument signature of the function it
 * sits in. Repeated names are merged, and incompatible uses raise IllegalArgumentException.
 */
package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.InconvertableTypeException;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.AttributeValueExpression;
import com.zalberio.midev.language.misql.ExpressionResolver;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.ListExpression;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.TableSpecificationList;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.table.resource.NamedTable;
import com.zalberio.midev.tabledepot.JoinResolver;
import com.zalberio.midev.tabledepot.TableDepot;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A collection of utility functions for bound parameter.
 */
public final class BoundParameterUtilities
{
    /**
     * not meant to be instantiated
     */
    private BoundParameterUtilities()
    {
    }

    /**
     * Parses the misql str and finds any bound parameters.
     */
    public static List<BoundParameter> parseBoundParameters(final String misql) throws Exception
    {
      // The session is opened in try-with-resources, so it is closed once parameters are returned,
      // and also when parsing, table lookup or collection throws.
      try (Session session = Repository.login())
      {
        MISqlParser parsedQuery = MISqlParser.parseQuery(misql);
        TableSpecificationList tableSpecificationsList = parsedQuery.getFromClause();
        TableDepot tableDepot = new TableDepot();
        // Each table named in the from clause is fetched through the session and registered in the
        // depot under the same name, so createTableMetadatas can later describe it. A resource
        // that is not a NamedTable fails the cast with ClassCastException.
        for (TableSpecification tableSpecification : tableSpecificationsList)
        {
          NamedTable table = (NamedTable) RepositoryUtilities.getResource(session,
              tableSpecification.getTable(), tableDepot);
          tableDepot.add ( tableSpecification.getTable(), table);
        }
        return parseBoundParameters(tableDepot, parsedQuery);
      }
    }

    /**
     * Clients should call parseBoundParameters(misql) to parse misql with bound parameters.
     *
     * @param tableDepot a TableDepot from which to get metadata.  Built by the parseBoundParameters(misql) method above.
     * @param parsedQuery the parsed query
     * @return the list of bound parameters
     */
    public static List<BoundParameter> parseBoundParameters(final TableDepot tableDepot, final MISqlParser parsedQuery)
    {
        List<BoundParameter> parameters = new ArrayList<BoundParameter>();

        // The JoinResolver handles identifiers that name columns of the depot's tables. The dummy
        // resolver handles the parameter identifiers, which match no column, turning them into
        // attribute-value expressions that collectParameters recognises.
        List<IResolver> resolvers = new ArrayList<IResolver>(2);
        resolvers.add(new JoinResolver(tableDepot.createTableMetadatas(), parsedQuery.getFromClause()));
        resolvers.add(new DummyBoundParameterResolver());

        ExpressionResolver expressionResolver = new ExpressionResolver(resolvers);

        IExpression whereClause = parsedQuery.getWhereClause();
        // A query without a where clause yields an empty list.
        if(whereClause != null)
        {
            IExpression expression = expressionResolver.resolve(parsedQuery.getWhereClause());
            // Argument signatures are only known when the resolved root is a function. They are
            // passed down so each direct child of the root can look up its type by its position.
            List<ArgumentSignature> args = null;
            if (expression instanceof AbstractFunctionExpression)
            {
                AbstractFunctionExpression functionExpression = (AbstractFunctionExpression) expression;
                args = functionExpression.getSignature().getArguments();
            }
            collectParameters(expression, args, parameters);
        }

        return parameters;
    }

    /**
     * Recursively walk expression trees and collect all bound parameters.
     *
     * @param resolvedExpression the expression to walk
     * @param args the list of arguments to a function
     * @param parameters the bound parameters
     *
     * @throws IllegalArgumentException error
     */
    private static void collectParameters(final IExpression resolvedExpression, final List<ArgumentSignature> args, final List<BoundParameter> parameters)
    {
        // Depth-first walk over every child, so parameters are added to the list in the order they
        // appear in the expression.
        final List<IExpression> children = resolvedExpression.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            IExpression child = children.get(i);

            if (child instanceof AttributeValueExpression)
            {
                String id = ((AttributeValueExpression)child).getName();
                // Names starting with "@" or ":" are collected, as the dummy resolver accepts both.
                if (id.startsWith("@") || id.startsWith(":"))
                {
                    // A parameter directly under a ListExpression is built as a one-element list
                    // sample. Any other parameter is built as a scalar.
                    boolean isList = (resolvedExpression instanceof ListExpression);
                    // The type is the argument signature at the child's position in its function;
                    // list items take the first one.
                    AttributeType attributeType = args.get(isList ? 0 : i).getType();
                    BoundParameter parameter = createSampleBoundParameter(id, attributeType, isList);
                    checkAndAdd(parameters, parameter);
                }
            }

            // A child that is itself a function supplies its own signatures to its subtree. Any
            // other child, such as a list, passes on the enclosing function's signatures, so list
            // items are typed by the function that contains the list.
            List<ArgumentSignature> arguments = null;
            if (child instanceof AbstractFunctionExpression)
            {
                AbstractFunctionExpression functionExpression = (AbstractFunctionExpression) child;
                arguments = functionExpression.getSignature().getArguments();
            }
            arguments = arguments == null ? args : arguments;
            collectParameters(child, arguments, parameters);
        }
    }

    /**
     * Adds the unique parameter to list of parameter.  If it already exists,
     * the params types should be the same or convertable.
     *
     * @param parameters the params to compare
     * @param parameter the parameter to consider
     */
    private static void checkAndAdd(final List<BoundParameter> parameters, final BoundParameter parameter)
    {
        // Linear scan by name; the first parameter recorded under a name is the one kept. Example:
        // ':id' is first seen as INTEGER, later as LONG_INTEGER. The types differ, so
        // isConvertableType asks whether the stored sample 0 can be read as a long. If it can, the
        // INTEGER entry stays and the new one is dropped.
        for(BoundParameter param : parameters)
        {
            if(param.getName().equals(parameter.getName()))
            {
                if(param.getDataType().equals(parameter.getDataType()))
                {
                    // With equal types, a stored list followed by a scalar use throws. A stored
                    // scalar followed by a list use passes, and the scalar entry is kept.
                    if(param.getValue() instanceof ListAttributeValue && !(parameter.getValue() instanceof ListAttributeValue))
                    {
                        throw new IllegalArgumentException(param.getName() + " " + param.getDataType() + " LIST cannot be converted to " + parameter.getDataType());
                    }
                }
                else
                {
                    if(!isConvertableType(param, parameter))
                    {
                        throw new IllegalArgumentException(param.getName() + " " + param.getDataType() + " cannot be converted to " + parameter.getDataType());
                    }
                }
                // Once a name matches, the new parameter is never appended, whatever the checks
                // found.
                return;
            }
        }
        parameters.add(parameter);
    }

    /**
     * gets the value of from as the data type of to and determines if the data type can be converted.
     *
     * @param from the parameter whose value is converted
     * @param to the parameter giving the target data type
     */
    private static boolean isConvertableType(final BoundParameter from, final BoundParameter to)
    {
        // Only the first element of a list is tested. The samples built in this class always hold
        // exactly one element.
        IAttributeValue value = null;
        if(from.getValue() instanceof ListAttributeValue)
        {
            value = (IAttributeValue)((ListAttributeValue)from.getValue()).getValues().get(0);
        }
        else
        {
            value = from.getValue();
        }

        try
        {
            // Each case calls the getter only to see whether it throws InconvertableTypeException,
            // and the returned value is discarded. A target type with no case throws
            // IllegalArgumentException instead of returning false, so that error passes out
            // through checkAndAdd.
            switch (to.getDataType())
            {
                case BOOLEAN:
                    value.getBoolean();
                    break;
                case CHAR:
                    value.getChar();
                    break;
                case BYTE:
                    value.getByte();
                    break;
                case SHORT_INTEGER:
                    value.getShort();
                    break;
                case INTEGER:
                    value.getInt();
                    break;
                case LONG_INTEGER:
                    value.getLong();
                    break;
                case FLOAT:
                    value.getFloat();
                    break;
                case DOUBLE:
                    value.getDouble();
                    break;
                case STRING:
                    value.getString();
                    break;
                case DATE:
                    value.getDate();
                    break;
                case DATE_TIME:
                    value.getDateTime();
                    break;
                case TIME:
                    value.getTime();
                    break;
                case FEATURE_GEOMETRY:
                    value.getFeatureGeometry();
                    break;
                default:
                    throw new IllegalArgumentException("type not supported: " + to.getDataType());
            }
            return true;
        }
        catch(InconvertableTypeException exp)
        {
            // An inconvertible value makes checkAndAdd report the name and both data types in its
            // exception.
            return false;
        }
    }

    /**
     * Creates a bound parameter based on sample data.
     *
     * @param name the name of the param to create
     * @param type the type of param
     * @param isList a flag to indicate if the param is a list value
     */
    private static BoundParameter createSampleBoundParameter(final String name, final AttributeType type, final boolean isList)
    {
        // The values are placeholders that give the parameter a data type and a list or scalar
        // shape to compare: zero for numbers, 'a', "StringValue", the current time for date and
        // time types, and a point at 0,0 in long/lat WGS84 for geometry.
        BoundParameter parameter = null;

        if(isList)
        {
            // The list branch has no case for BOOLEAN or FEATURE_GEOMETRY, so a parameter of
            // either type inside a list reaches the default case and throws.
            ListAttributeValue listValue = new ListAttributeValue();
            switch(type)
            {
                case CHAR:
                    listValue.addChar('a');
                    parameter = new BoundParameter(name, listValue);
                    break;
                case BYTE:
                    listValue.addByte((byte) 0);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case SHORT_INTEGER:
                    listValue.addShort((short) 0);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case INTEGER:
                    listValue.addInt(0);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case LONG_INTEGER:
                    listValue.addLong(0L);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case FLOAT:
                    listValue.addFloat(0F);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case DOUBLE:
                    listValue.addDouble(0D);
                    parameter = new BoundParameter(name, listValue);
                    break;
                case STRING:
                    listValue.addString("StringValue");
                    parameter = new BoundParameter(name, listValue);
                    break;
                case DATE:
                    listValue.addDate(new MIDate(new Date()));
                    parameter = new BoundParameter(name, listValue);
                    break;
                case DATE_TIME:
                    listValue.addDateTime(new MIDateTime(new Date()));
                    parameter = new BoundParameter(name, listValue);
                    break;
                case TIME:
                    listValue.addTime(new MITime(new Date()));
                    parameter = new BoundParameter(name, listValue);
                    break;
                default:
                    throw new IllegalArgumentException("type not supported: " + type);
            }
        }
        else
        {
            // The scalar is created with only its name and then takes its type from the typed
            // setter in the matching case.
            parameter = new BoundParameter(name);
            switch(type)
            {
                case BOOLEAN:
                    parameter.setBoolean(false);
                    break;
                case CHAR:
                    parameter.setChar('a');
                    break;
                case BYTE:
                    parameter.setByte((byte) 0);
                    break;
                case SHORT_INTEGER:
                    parameter.setShort((short) 0);
                    break;
                case INTEGER:
                    parameter.setInt(0);
                    break;
                case LONG_INTEGER:
                    parameter.setLong(0L);
                    break;
                case FLOAT:
                    parameter.setFloat(0F);
                    break;
                case DOUBLE:
                    parameter.setDouble(0D);
                    break;
                case STRING:
                    parameter.setString("StringValue");
                    break;
                case DATE:
                    parameter.setDate(new MIDate(new Date()));
                    break;
                case DATE_TIME:
                    parameter.setDateTime(new MIDateTime(new Date()));
                    break;
                case TIME:
                    parameter.setTime(new MITime(new Date()));
                    break;
                case FEATURE_GEOMETRY:
                    parameter.setFeatureGeometry(new Point(SpatialInfo.create(CoordSysConstants.longLatWGS84), new DirectPosition(0D, 0D)));
                    break;
                default:
                    throw new IllegalArgumentException("type not supported: " + type);
            }
        }
        return parameter;
    }

    /**
     * Just resolves the type to all_type as it does no real table-based type
     * checking so it doesn't show up as an unresolved expression
     */
    private static class DummyBoundParameterResolver implements IResolver
    {
        DummyBoundParameterResolver()
        {
        }

        /*
         * Doesn't really resolve... just detects bound parameter names and builds an AttributeValue of all_type to "resolve" them.
         */
        public IExpression resolve(final IExpression expression)
        {
            // Only a leaf identifier is considered. An expression with children, or of any other
            // kind, gets null from this resolver.
            if (expression.getChildren().isEmpty() && expression instanceof IdentifierExpression)
            {
                IdentifierExpression identifier = (IdentifierExpression)expression;
                final String id = identifier.getIdentifier();
                if (isParam(id))
                {
                    // AllType is given as the expression's type, and collectParameters ignores it:
                    // the parameter's real type comes from the surrounding function's argument
                    // signature.
                    return new AttributeValueExpression(id, new AllType());
                }
            }
            return null;
        }

        /**
         * Returns true if the string is a parameter.  :foo or @foo for example.
         */
        private boolean isParam(final String param)
        {
            // Null and empty strings are not parameters. Only the first character is checked, so
            // '@count' or ':count' qualifies and 'count' does not.
            if(param != null && param.length() != 0)
            {
                char firstChar = param.charAt(0);
                if(firstChar == ':' || firstChar == '@')
                {
                    return true;
                }
            }
            return false;
        }
    }
}
