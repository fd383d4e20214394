// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.XmlValue;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * XML text to xml values, with the JDK's DOM parser. No external DTD or entity is loaded.
 */
public final class XmlUtils {
    private static final String FRAGMENT_ROOT = "fragment-root";

    private XmlUtils() {
    }

    /**
     * Text that starts with an XML declaration or a DOCTYPE is a document, and its element,
     * comment and processing-instruction children are the items. Other text is a sequence of
     * items, read as the content of a root element. Whitespace-only text between top-level items
     * is dropped. Malformed text is an error.
     */
    public static XmlValue parse(String text) {
        String trimmed = text.stripLeading();
        boolean document = trimmed.startsWith("<?xml") || trimmed.startsWith("<!DOCTYPE");
        Node parent;
        try {
            DocumentBuilder builder = newBuilder();
            if (document) {
                parent = builder.parse(new InputSource(new StringReader(trimmed)));
            } else {
                String wrapped = "<" + FRAGMENT_ROOT + ">" + text + "</" + FRAGMENT_ROOT + ">";
                parent = builder.parse(new InputSource(new StringReader(wrapped))).getDocumentElement();
            }
        } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new ErrorValue(StringUtils.fromString("failed to parse xml: " + e.getMessage()));
        }
        List<Node> items = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            short kind = child.getNodeType();
            if (kind == Node.DOCUMENT_TYPE_NODE
                    || (kind == Node.TEXT_NODE && child.getNodeValue().isBlank())) {
                continue;
            }
            items.add(child);
        }
        return new XmlValue(items);
    }

    private static DocumentBuilder newBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // A DOCTYPE names its DTD; the items are read without it, and without external entities.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new ErrorHandler() {
            @Override
            public void warning(SAXParseException e) {
            }

            @Override
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }

            @Override
            public void fatalError(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        return builder;
    }
}
