// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.utils.StringUtils;
import org.w3c.dom.Node;

import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * An xml value: a sequence of items (elements, text, comments, processing instructions).
 */
public class XmlValue {
    private final List<Node> items;

    public XmlValue(List<Node> items) {
        this.items = Collections.unmodifiableList(items);
    }

    /**
     * The number of items.
     */
    public long size() {
        return items.size();
    }

    /**
     * The name of the first element item, or "" when there is none.
     */
    public String getElementName() {
        for (Node item : items) {
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                return item.getNodeName();
            }
        }
        return "";
    }

    /**
     * The items written out one after the other, with no XML declaration.
     */
    @Override
    public String toString() {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            for (Node item : items) {
                transformer.transform(new DOMSource(item), new StreamResult(out));
            }
            return out.toString();
        } catch (TransformerException e) {
            throw new ErrorValue(StringUtils.fromString("failed to write xml: " + e.getMessage()));
        }
    }
}
