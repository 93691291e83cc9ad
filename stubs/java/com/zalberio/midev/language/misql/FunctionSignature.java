// Small working replacement of the platform's MISQL function catalogue and overload choice.
package com.zalberio.midev.language.misql;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.InvalidExpressionException;

/**
 * One overload of an operator or function: upper-case name, result type and argument types. In the
 * catalogue, {@code T} stands for the type of the first typed argument in a {@code T} position, so
 * {@code @p < Pop} resolves {@code <} to {@code (type of Pop, type of Pop)}. An argument of type
 * {@link AttributeType#ALL} (an untyped bound parameter) matches any type.
 */
public final class FunctionSignature {

    private static final Map<String, List<String[]>> CATALOGUE = new LinkedHashMap<>();
    private static final Set<AttributeType> TEMPORAL = EnumSet.of(AttributeType.DATE, AttributeType.TIME,
            AttributeType.DATE_TIME, AttributeType.DATE_TIME_ZONE, AttributeType.CHAR);

    static {
        String geo = "FEATURE_GEOMETRY";
        for (String entry : new String[] {"AND:BOOLEAN:BOOLEAN,BOOLEAN", "OR:BOOLEAN:BOOLEAN,BOOLEAN", "NOT:BOOLEAN:BOOLEAN",
            "=:BOOLEAN:T,T", "<>:BOOLEAN:T,T", "<:BOOLEAN:T,T", ">:BOOLEAN:T,T", "<=:BOOLEAN:T,T", ">=:BOOLEAN:T,T",
            "LIKE:BOOLEAN:STRING,STRING", "IN:BOOLEAN:T,T", "IS NULL:BOOLEAN:T",
            "+:T:T,T", "-:T:T,T", "*:T:T,T", "/:DOUBLE:T,T", "NEGATE:T:T",
            "COUNT:LONG_INTEGER:", "COUNT:LONG_INTEGER:T", "SUM:T:T", "AVG:DOUBLE:T", "MIN:T:T", "MAX:T:T",
            "UPPER:STRING:STRING", "LOWER:STRING:STRING", "LTRIM:STRING:STRING", "RTRIM:STRING:STRING",
            "LEN:INTEGER:STRING", "LEFT:STRING:STRING,INTEGER", "RIGHT:STRING:STRING,INTEGER",
            "MID:STRING:STRING,INTEGER,INTEGER", "ABS:T:T", "ROUND:DOUBLE:DOUBLE,DOUBLE", "STR$:STRING:T",
            "MI_POINT:" + geo + ":DOUBLE,DOUBLE,STRING", "MI_CENTROID:" + geo + ":" + geo,
            "MI_AREA:DOUBLE:" + geo + ",STRING,STRING", "MI_LENGTH:DOUBLE:" + geo + ",STRING,STRING",
            "MI_CONTAINS:BOOLEAN:" + geo + "," + geo, "MI_WITHIN:BOOLEAN:" + geo + "," + geo,
            "MI_INTERSECTS:BOOLEAN:" + geo + "," + geo, "MI_ENVELOPESINTERSECT:BOOLEAN:" + geo + "," + geo}) {
            String[] parts = entry.split(":", -1);
            CATALOGUE.computeIfAbsent(parts[0], k -> new ArrayList<>()).add(parts);
        }
    }

    private final String m_name;
    private final AttributeType m_resultType;
    private final List<ArgumentSignature> m_arguments;

    private FunctionSignature(String name, AttributeType resultType, List<ArgumentSignature> arguments) {
        m_name = name;
        m_resultType = resultType;
        m_arguments = arguments;
    }

    /**
     * Chooses the overload of a function for resolved arguments.
     *
     * @param name      the function or operator name, any case
     * @param arguments the resolved arguments
     * @return the overload, with T replaced by the argument type (ALL when no argument is typed)
     * @throws InvalidExpressionException for an unknown function or when no overload fits
     */
    public static FunctionSignature find(String name, List<IExpression> arguments) {
        String upper = name.toUpperCase();
        List<String[]> overloads = CATALOGUE.get(upper);
        if (overloads == null) {
            throw new InvalidExpressionException("Unknown function: " + upper);
        }
        List<AttributeType> types = new ArrayList<>();
        arguments.forEach(a -> types.add(a.getType()));
        for (String[] overload : overloads) {
            String[] expected = overload[2].isEmpty() ? new String[0] : overload[2].split(",");
            if (expected.length != types.size()) {
                continue;
            }
            AttributeType t = AttributeType.ALL;
            for (int i = 0; i < expected.length && t == AttributeType.ALL; i++) {
                if ("T".equals(expected[i]) && types.get(i) != null) {
                    t = types.get(i);
                }
            }
            List<ArgumentSignature> signature = new ArrayList<>();
            for (int i = 0; i < expected.length; i++) {
                AttributeType type = "T".equals(expected[i]) ? t : AttributeType.valueOf(expected[i]);
                if (!compatible(type, types.get(i))) {
                    signature = null;
                    break;
                }
                signature.add(new ArgumentSignature(type));
            }
            if (signature != null) {
                return new FunctionSignature(upper, "T".equals(overload[1]) ? t : AttributeType.valueOf(overload[1]), signature);
            }
        }
        throw new InvalidExpressionException("Invalid arguments for " + upper + ": " + types);
    }

    /** @return the first type among the expressions that is neither unknown nor ALL, else ALL */
    static AttributeType firstKnownType(List<IExpression> expressions) {
        for (IExpression expression : expressions) {
            if (expression.getType() != null && expression.getType() != AttributeType.ALL) {
                return expression.getType();
            }
        }
        return AttributeType.ALL;
    }

    private static boolean compatible(AttributeType expected, AttributeType actual) {
        if (expected == AttributeType.ALL || actual == AttributeType.ALL || expected == actual) {
            return true;
        }
        if (expected.isNumeric() && actual.isNumeric()) {
            return true;
        }
        return expected == AttributeType.STRING && TEMPORAL.contains(actual)
                || actual == AttributeType.STRING && TEMPORAL.contains(expected);
    }

    /** @return the upper-case name */
    public String getName() {
        return m_name;
    }

    public AttributeType getResultType() {
        return m_resultType;
    }

    public List<ArgumentSignature> getArguments() {
        return m_arguments;
    }
}
