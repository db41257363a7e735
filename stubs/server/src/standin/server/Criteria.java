// Stand-in for the platform REST server that the app talks to, which can't be had here.
// This class matches records against the `criteria` query parameter the client builds.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A conjunction such as {@code manager.actorId='17' And distributionNodeServingGridList.isActive=true}.
 * <ul>
 * <li>Conditions are joined by {@code and} in any letter case; each is {@code path = v}, {@code path != v}
 * ({@code <>} too), {@code path = null}, {@code path != null} or {@code path in (v1, v2)}. Values are
 * single-quoted, double-quoted or bare; bare {@code null} is the null literal. Values compare as text ignoring
 * case, and as numbers when both sides are numbers (42, 42.0 and '42' are equal).</li>
 * <li>Paths are dotted; a missing field is null. Where a step reaches an array, the conditions continuing through
 * it must all hold for ONE element (conditions sharing the prefix are correlated, like a join), so
 * {@code list.isActive=true and list.grid.id=42} needs an active element whose grid is 42. An empty array
 * met before the end of a path counts as null.</li>
 * <li>At the end of a path: {@code = v} holds when the value (or any element of an array value) equals v;
 * {@code != v} when the value is non-null and not v (for an array: some non-null element is not v);
 * {@code != null} when the value is non-null and, for an array, non-empty; {@code = null} is its negation.</li>
 * </ul>
 */
final class Criteria {

    private enum Op { EQ, NE, IN }

    /** values holds one value for EQ/NE (null for the null literal) and the list for IN. */
    private record Cond(String[] path, Op op, List<String> values) { }

    private static final String PATH = "([A-Za-z_$][\\w$]*(?:\\s*\\.\\s*[A-Za-z_$][\\w$]*)*)";
    private static final Pattern IN_COND = Pattern.compile("^\\s*" + PATH + "\\s+(?i:in)\\s*\\((.*)\\)\\s*$", Pattern.DOTALL);
    private static final Pattern CMP_COND = Pattern.compile("^\\s*" + PATH + "\\s*(!=|<>|==|=)\\s*(.*?)\\s*$", Pattern.DOTALL);
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private final List<Cond> conds = new ArrayList<>();

    /** Parses a criteria text; null or blank matches everything. Throws IllegalArgumentException when malformed. */
    static Criteria parse(String text) {
        Criteria c = new Criteria();
        if (text != null && !text.isBlank()) {
            for (String part : split(text, true)) {
                c.conds.add(condition(part));
            }
        }
        return c;
    }

    boolean matches(JsonObject record) {
        return matchAll(record, conds, 0);
    }

    private static Cond condition(String text) {
        Matcher m = IN_COND.matcher(text);
        if (m.matches()) {
            List<String> values = new ArrayList<>();
            split(m.group(2), false).forEach(v -> values.add(unquote(v.trim())));
            return new Cond(path(m.group(1)), Op.IN, values);
        }
        m = CMP_COND.matcher(text);
        if (!m.matches() || m.group(3).isEmpty()) {
            throw new IllegalArgumentException("Unsupported criteria condition: " + text.trim());
        }
        Op op = m.group(2).endsWith("=") && !m.group(2).equals("!=") ? Op.EQ : Op.NE;
        return new Cond(path(m.group(1)), op, Collections.singletonList(unquote(m.group(3))));
    }

    private static String[] path(String dotted) {
        return dotted.replaceAll("\\s+", "").split("\\.");
    }

    /** Bare null gives null; 'x' and "x" give x (a doubled quote inside stands for one). */
    private static String unquote(String v) {
        char q = v.isEmpty() ? ' ' : v.charAt(0);
        if (v.length() >= 2 && (q == '\'' || q == '"') && v.charAt(v.length() - 1) == q) {
            return v.substring(1, v.length() - 1).replace("" + q + q, "" + q);
        }
        return v.equalsIgnoreCase("null") ? null : v;
    }

    /** Splits on the word "and" (andWord) or on commas, ignoring separators inside quotes. */
    private static List<String> split(String text, boolean andWord) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        char quote = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quote != 0) {
                quote = c == quote ? 0 : quote;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (!andWord && c == ',') {
                parts.add(text.substring(start, i));
                start = i + 1;
            } else if (andWord && Character.isWhitespace(c) && i + 4 < text.length()
                    && text.regionMatches(true, i + 1, "and", 0, 3) && Character.isWhitespace(text.charAt(i + 4))) {
                parts.add(text.substring(start, i));
                start = i + 4;
                i += 3;
            }
        }
        if (quote != 0) {
            throw new IllegalArgumentException("Unbalanced quote in criteria: " + text);
        }
        parts.add(text.substring(start));
        if (parts.stream().anyMatch(String::isBlank)) {
            throw new IllegalArgumentException("Empty condition in criteria: " + text);
        }
        return parts;
    }

    /** All conditions hold on element; those continuing through the same field are evaluated together. */
    private static boolean matchAll(JsonElement element, List<Cond> conds, int depth) {
        Map<String, List<Cond>> groups = new LinkedHashMap<>();
        for (Cond c : conds) {
            if (c.path.length - 1 == depth) {
                if (!leaf(field(element, c.path[depth]), c)) {
                    return false;
                }
            } else {
                groups.computeIfAbsent(c.path[depth], k -> new ArrayList<>()).add(c);
            }
        }
        for (Map.Entry<String, List<Cond>> g : groups.entrySet()) {
            JsonElement child = field(element, g.getKey());
            boolean ok;
            if (child instanceof JsonArray arr && arr.size() > 0) {
                ok = arr.asList().stream().anyMatch(el -> matchAll(el, g.getValue(), depth + 1));
            } else if (child instanceof JsonObject) {
                ok = matchAll(child, g.getValue(), depth + 1);
            } else {
                ok = g.getValue().stream().allMatch(c -> leaf(null, c));
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static JsonElement field(JsonElement element, String key) {
        JsonElement v = element instanceof JsonObject obj ? obj.get(key) : null;
        return v == null || v.isJsonNull() ? null : v;
    }

    private static boolean leaf(JsonElement value, Cond c) {
        List<JsonElement> items = new ArrayList<>();
        if (value instanceof JsonArray arr) {
            arr.forEach(e -> {
                if (e != null && !e.isJsonNull()) {
                    items.add(e);
                }
            });
        } else if (value != null) {
            items.add(value);
        }
        if (c.op != Op.IN && c.values.get(0) == null) {
            return c.op == Op.EQ ? items.isEmpty() : !items.isEmpty();
        }
        for (JsonElement item : items) {
            String text = text(item);
            if (c.op == Op.NE ? text == null || !same(text, c.values.get(0))
                    : text != null && c.values.stream().anyMatch(v -> v != null && same(text, v))) {
                return true;
            }
        }
        return false;
    }

    /** Text of a primitive (numbers in plain form, 42.0 gives 42); null for objects, arrays and null. */
    static String text(JsonElement e) {
        if (e instanceof JsonPrimitive p) {
            if (p.isNumber() && NUMBER.matcher(p.getAsString()).matches()) {
                return p.getAsBigDecimal().stripTrailingZeros().toPlainString();
            }
            return p.getAsString();
        }
        return null;
    }

    /** Equal as numbers when both are numbers, else as text ignoring case and surrounding spaces. */
    static boolean same(String a, String b) {
        String x = a.trim();
        String y = b.trim();
        if (NUMBER.matcher(x).matches() && NUMBER.matcher(y).matches()) {
            return new BigDecimal(x).compareTo(new BigDecimal(y)) == 0;
        }
        return x.equalsIgnoreCase(y);
    }
}
