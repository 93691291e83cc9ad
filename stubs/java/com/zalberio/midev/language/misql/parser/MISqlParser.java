// Small working replacement of the platform's MISQL parser: a hand-written recursive-descent parser.
package com.zalberio.midev.language.misql.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.InvalidExpressionException;
import com.zalberio.midev.language.misql.AttributeValueExpression;
import com.zalberio.midev.language.misql.ColumnSpecification;
import com.zalberio.midev.language.misql.FunctionExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.ListExpression;
import com.zalberio.midev.language.misql.MISqlSearch;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.TableSpecificationList;

/**
 * Parses {@code SELECT list FROM "/path" [alias], ... [WHERE e] [GROUP BY ...] [ORDER BY ... [ASC|DESC]]
 * [LIMIT n] [OFFSET n] [SCALE ...]} and lone expressions. Expressions: literals ('text', numbers, TRUE,
 * FALSE, NULL), identifiers (optionally qualified, "double-quoted" when needed), {@code @name} and
 * {@code :name} parameters, function calls, AND/OR/NOT, comparisons, [NOT] LIKE, [NOT] IN (list),
 * IS [NOT] NULL, arithmetic and parentheses. Syntax errors throw {@link InvalidExpressionException}.
 */
public final class MISqlParser {

    private static final Set<String> KEYWORDS = Set.of("SELECT", "FROM", "WHERE", "GROUP", "ORDER", "BY", "LIMIT", "OFFSET",
            "SCALE", "AND", "OR", "NOT", "LIKE", "IN", "IS", "NULL", "AS", "ASC", "DESC", "TRUE", "FALSE");
    private static final Set<String> COMPARISONS = Set.of("=", "<>", "!=", "<", ">", "<=", ">=");

    private final String m_text;
    private final List<String[]> m_tokens = new ArrayList<>();
    private int m_pos;
    private TableSpecificationList m_from;
    private MISqlSearch m_search;

    private MISqlParser(String text) {
        m_text = text == null ? "" : text;
        tokenize();
    }

    /**
     * @param query an MISQL SELECT
     * @return the parsed query
     */
    public static MISqlParser parseQuery(String query) {
        MISqlParser parser = new MISqlParser(query);
        parser.parseSelect();
        return parser;
    }

    /**
     * @param expression an expression alone
     * @return its unresolved tree
     */
    public static IExpression parseExpression(String expression) {
        MISqlParser parser = new MISqlParser(expression);
        IExpression result = parser.expression();
        parser.expectEnd();
        return result;
    }

    public TableSpecificationList getFromClause() {
        return m_from;
    }

    public MISqlSearch getSearch() {
        return m_search;
    }

    public IExpression getWhereClause() {
        return m_search.getWhereClause();
    }

    private void parseSelect() {
        expectKeyword("SELECT");
        List<ColumnSpecification> select = new ArrayList<>();
        do {
            IExpression item;
            if (acceptSymbol("*")) {
                item = new IdentifierExpression("*");
            } else {
                item = expression();
            }
            select.add(new ColumnSpecification(item, alias()));
        } while (acceptSymbol(","));
        expectKeyword("FROM");
        List<TableSpecification> tables = new ArrayList<>();
        do {
            String[] token = next();
            if (!"I".equals(token[0]) && !"Q".equals(token[0]) || isKeyword(token)) {
                throw unexpected(token);
            }
            tables.add(new TableSpecification(token[1], alias()));
        } while (acceptSymbol(","));
        m_from = new TableSpecificationList(tables);
        IExpression where = acceptKeyword("WHERE") ? expression() : null;
        List<IExpression> groupBy = acceptKeyword("GROUP") ? byList() : null;
        List<IExpression> orderBy = null;
        if (acceptKeyword("ORDER")) {
            orderBy = byList();
        }
        IExpression limit = acceptKeyword("LIMIT") ? expression() : null;
        IExpression offset = acceptKeyword("OFFSET") ? expression() : null;
        List<IExpression> scale = acceptKeyword("SCALE") ? list() : null;
        expectEnd();
        m_search = new MISqlSearch(select, where, groupBy, orderBy, limit, offset, scale);
    }

    private List<IExpression> byList() {
        expectKeyword("BY");
        List<IExpression> items = new ArrayList<>();
        do {
            items.add(expression());
            if (!acceptKeyword("ASC")) {
                acceptKeyword("DESC");
            }
        } while (acceptSymbol(","));
        return items;
    }

    private List<IExpression> list() {
        List<IExpression> items = new ArrayList<>();
        do {
            items.add(expression());
        } while (acceptSymbol(","));
        return items;
    }

    private String alias() {
        boolean as = acceptKeyword("AS");
        String[] token = peek();
        if (("I".equals(token[0]) && !isKeyword(token)) || "Q".equals(token[0])) {
            m_pos++;
            return token[1];
        }
        if (as) {
            throw unexpected(token);
        }
        return null;
    }

    private IExpression expression() {
        IExpression left = and();
        while (acceptKeyword("OR")) {
            left = call("OR", left, and());
        }
        return left;
    }

    private IExpression and() {
        IExpression left = not();
        while (acceptKeyword("AND")) {
            left = call("AND", left, not());
        }
        return left;
    }

    private IExpression not() {
        return acceptKeyword("NOT") ? call("NOT", not()) : comparison();
    }

    private IExpression comparison() {
        IExpression left = additive();
        String[] token = peek();
        if ("S".equals(token[0]) && COMPARISONS.contains(token[1])) {
            m_pos++;
            return call("!=".equals(token[1]) ? "<>" : token[1], left, additive());
        }
        if (acceptKeyword("IS")) {
            boolean negated = acceptKeyword("NOT");
            expectKeyword("NULL");
            IExpression test = call("IS NULL", left);
            return negated ? call("NOT", test) : test;
        }
        boolean negated = acceptKeyword("NOT");
        IExpression result;
        if (acceptKeyword("LIKE")) {
            result = call("LIKE", left, additive());
        } else if (acceptKeyword("IN")) {
            expectSymbol("(");
            result = call("IN", left, new ListExpression(list()));
            expectSymbol(")");
        } else if (negated) {
            throw unexpected(peek());
        } else {
            return left;
        }
        return negated ? call("NOT", result) : result;
    }

    private IExpression additive() {
        IExpression left = multiplicative();
        for (String[] token = peek(); "S".equals(token[0]) && ("+".equals(token[1]) || "-".equals(token[1])); token = peek()) {
            m_pos++;
            left = call(token[1], left, multiplicative());
        }
        return left;
    }

    private IExpression multiplicative() {
        IExpression left = unary();
        for (String[] token = peek(); "S".equals(token[0]) && ("*".equals(token[1]) || "/".equals(token[1])); token = peek()) {
            m_pos++;
            left = call(token[1], left, unary());
        }
        return left;
    }

    private IExpression unary() {
        return acceptSymbol("-") ? call("NEGATE", unary()) : primary();
    }

    private IExpression primary() {
        String[] token = next();
        switch (token[0]) {
            case "N":
                return literal(token[1], token[1].matches("\\d+") ? number(token[1]) : Double.valueOf(token[1]));
            case "T":
                return literal("'" + token[1] + "'", token[1]);
            case "P":
                return new IdentifierExpression(token[1]);
            case "E":
                throw unexpected(token);
            case "S":
                if ("(".equals(token[1])) {
                    IExpression inner = expression();
                    expectSymbol(")");
                    return inner;
                }
                throw unexpected(token);
            default:
                break;
        }
        String upper = token[1].toUpperCase();
        if ("I".equals(token[0]) && ("TRUE".equals(upper) || "FALSE".equals(upper))) {
            return literal(upper, Boolean.valueOf(upper.equals("TRUE")));
        }
        if ("I".equals(token[0]) && "NULL".equals(upper)) {
            return new AttributeValueExpression("NULL", new AllType());
        }
        if (isKeyword(token)) {
            throw unexpected(token);
        }
        if ("I".equals(token[0]) && acceptSymbol("(")) {
            List<IExpression> arguments = new ArrayList<>();
            if (!acceptSymbol("*") && !")".equals(peek()[1])) {
                arguments = list();
            }
            expectSymbol(")");
            return new FunctionExpression(token[1], arguments);
        }
        StringBuilder name = new StringBuilder(token[1]);
        while (acceptSymbol(".")) {
            String[] part = next();
            if (!"I".equals(part[0]) && !"Q".equals(part[0]) && !"*".equals(part[1])) {
                throw unexpected(part);
            }
            name.append('.').append(part[1]);
        }
        return new IdentifierExpression(name.toString());
    }

    private static Object number(String digits) {
        long value = Long.parseLong(digits);
        return value == (int) value ? Integer.valueOf((int) value) : Long.valueOf(value);
    }

    private static IExpression literal(String text, Object value) {
        return new AttributeValueExpression(text, new AllType(value));
    }

    private static IExpression call(String name, IExpression... arguments) {
        return new FunctionExpression(name, List.of(arguments));
    }

    private void tokenize() {
        int i = 0;
        int n = m_text.length();
        while (i < n) {
            char c = m_text.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (Character.isLetter(c) || c == '_' || ((c == '@' || c == ':') && i + 1 < n
                    && (Character.isLetterOrDigit(m_text.charAt(i + 1)) || m_text.charAt(i + 1) == '_'))) {
                i++;
                while (i < n && (Character.isLetterOrDigit(m_text.charAt(i)) || m_text.charAt(i) == '_' || m_text.charAt(i) == '$')) {
                    i++;
                }
                add(Character.isLetter(c) || c == '_' ? "I" : "P", m_text.substring(start, i), start);
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(m_text.charAt(i + 1)))) {
                while (i < n && (Character.isDigit(m_text.charAt(i)) || m_text.charAt(i) == '.')) {
                    i++;
                }
                if (i < n && (m_text.charAt(i) == 'e' || m_text.charAt(i) == 'E')) {
                    i++;
                    if (i < n && (m_text.charAt(i) == '+' || m_text.charAt(i) == '-')) {
                        i++;
                    }
                    while (i < n && Character.isDigit(m_text.charAt(i))) {
                        i++;
                    }
                }
                add("N", m_text.substring(start, i), start);
            } else if (c == '\'' || c == '"') {
                StringBuilder text = new StringBuilder();
                i++;
                while (true) {
                    if (i >= n) {
                        throw new InvalidExpressionException("Unterminated " + (c == '"' ? "identifier" : "string") + " at position " + start);
                    }
                    if (m_text.charAt(i) == c) {
                        if (i + 1 < n && m_text.charAt(i + 1) == c) {
                            i++;
                        } else {
                            break;
                        }
                    }
                    text.append(m_text.charAt(i++));
                }
                i++;
                add(c == '"' ? "Q" : "T", text.toString(), start);
            } else {
                String two = i + 1 < n ? m_text.substring(i, i + 2) : "";
                String symbol = COMPARISONS.contains(two) ? two : String.valueOf(c);
                if ("=<>+-*/(),.;".indexOf(c) < 0 && !COMPARISONS.contains(two)) {
                    throw new InvalidExpressionException("Unexpected character '" + c + "' at position " + start);
                }
                i += symbol.length();
                if (!";".equals(symbol)) {
                    add("S", symbol, start);
                }
            }
        }
        add("E", "", n);
    }

    private void add(String kind, String text, int position) {
        m_tokens.add(new String[] {kind, text, String.valueOf(position)});
    }

    private String[] peek() {
        return m_tokens.get(m_pos);
    }

    private String[] next() {
        String[] token = m_tokens.get(m_pos);
        if (!"E".equals(token[0])) {
            m_pos++;
        }
        return token;
    }

    private static boolean isKeyword(String[] token) {
        return "I".equals(token[0]) && KEYWORDS.contains(token[1].toUpperCase());
    }

    private boolean acceptKeyword(String keyword) {
        if ("I".equals(peek()[0]) && keyword.equalsIgnoreCase(peek()[1])) {
            m_pos++;
            return true;
        }
        return false;
    }

    private void expectKeyword(String keyword) {
        if (!acceptKeyword(keyword)) {
            throw new InvalidExpressionException("Expected " + keyword + " " + describe(peek()));
        }
    }

    private boolean acceptSymbol(String symbol) {
        if ("S".equals(peek()[0]) && symbol.equals(peek()[1])) {
            m_pos++;
            return true;
        }
        return false;
    }

    private void expectSymbol(String symbol) {
        if (!acceptSymbol(symbol)) {
            throw new InvalidExpressionException("Expected '" + symbol + "' " + describe(peek()));
        }
    }

    private void expectEnd() {
        if (!"E".equals(peek()[0])) {
            throw unexpected(peek());
        }
    }

    private static InvalidExpressionException unexpected(String[] token) {
        return new InvalidExpressionException("E".equals(token[0]) ? "Unexpected end of query"
                : "Unexpected '" + token[1] + "' at position " + token[2]);
    }

    private static String describe(String[] token) {
        return "E".equals(token[0]) ? "at end of query" : "at position " + token[2] + " but found '" + token[1] + "'";
    }
}
