// Small working replacement of the platform's resource reference helpers.
package com.zalberio.midev.jcr;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Value;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The paths that a resource refers to: found in its XML when it is stored, and kept in the
 * {@code mi:references} property of its content.
 */
public final class NodeReferenceUtilities {

    private static final Pattern[] PATTERNS = {
        Pattern.compile("\\b(?:resourceID|\\w*Ref)=\"(/[^\"]*)\""),
        Pattern.compile("<(?:ResourceLocation|ResourcePath|DataAdapterConfigPath|legendName)>\\s*(/[^<]*?)\\s*</"),
    };
    private static final Pattern QUERY = Pattern.compile("<(?:\\w+:)?MapinfoSQLQuery\\b.*?<(?:\\w+:)?Query>(.*?)</", Pattern.DOTALL);
    private static final Pattern QUOTED = Pattern.compile("\"(/[^\"]+)\"");

    private NodeReferenceUtilities() {
    }

    /** @return the paths that a stored resource refers to */
    public static List<String> getReferences(Node resource) throws RepositoryException {
        List<String> references = new ArrayList<>();
        if (resource.hasProperty("jcr:content/mi:references")) {
            for (Value value : resource.getProperty("jcr:content/mi:references").getValues()) {
                references.add(value.getString());
            }
        }
        return references;
    }

    /** @return the absolute paths that an XML text refers to */
    public static List<String> extractReferences(String xml) {
        Set<String> references = new LinkedHashSet<>();
        for (Pattern pattern : PATTERNS) {
            Matcher m = pattern.matcher(xml);
            while (m.find()) {
                references.add(StringEscapeUtils.unescapeXml(m.group(1)));
            }
        }
        Matcher query = QUERY.matcher(xml);
        while (query.find()) {
            Matcher quoted = QUOTED.matcher(StringEscapeUtils.unescapeXml(query.group(1)));
            while (quoted.find()) {
                references.add(quoted.group(1));
            }
        }
        return new ArrayList<>(references);
    }
}
