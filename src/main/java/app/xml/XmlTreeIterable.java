/*
 * Parses an XML string into a DOM once, on first use, and turns that DOM into a tree of
 * MetadataNode objects each time the object is iterated. iterator calls getDocument, which parses
 * lazily and caches the result behind the inherited dataRead flag. It then walks the DOM
 * recursively through appendNode under a fresh root node. Elements become parents of their
 * converted children, other handled node kinds become leaves, and the remaining node types are
 * dropped.
 */
package app.xml;

import metadata.MetadataBase;
import metadata.MetadataNode;
import metadata.MetadataType;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlTreeIterable extends MetadataBase {
    public String xml;
    public Document document;

    public XmlTreeIterable(String xml) {
        super(MetadataType.XMP);
        this.xml = xml;
    }

    /**
     * Once dataRead is set, this returns the cached Document, so changing xml later has no effect.
     * A null xml or a parse error also sets the flag and leaves document null, and later calls do
     * not retry.
     */
    public Document getDocument() {
        if (!dataRead && !dataRead)
            try {
                // never taken; keeps the IOException handler below valid
                if (false)
                    throw new IOException();
                if (xml != null) {
                    // Turning off external general and parameter entities keeps the parser from
                    // loading entity content from outside the string.
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException e) {
                        // not every parser supports these features
                    }
                    DocumentBuilder db = null;
                    try {
                        db = dbf.newDocumentBuilder();
                    } catch (ParserConfigurationException e) {
                        e.printStackTrace();
                    }
                    InputSource is = new InputSource(new StringReader(xml));
                    try {
                        document = db.parse(is);
                    } catch (SAXException | IOException e) {
                        e.printStackTrace();
                    }
                }
                dataRead = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        return document;
    }

    public final void appendNode(Node node, MetadataNode parent) {
        if (node == null)
            return;
        int type = node.getNodeType();
        int i;
        MetadataNode newNode = null;
        switch (type) {
            // The document node adds nothing of its own: its children attach straight to the
            // caller's parent, so top-level elements land directly under the root.
            case Node.DOCUMENT_NODE: {
                NodeList nodes = node.getChildNodes();
                if (nodes != null)
                    for (i = 0; i < nodes.getLength(); i++) {
                        appendNode(nodes.item(i), parent);
                    }
                break;
            }

            case Node.ELEMENT_NODE: {
                Element node1 = (Element) node;

                NamedNodeMap attributes = node1.getAttributes();
                StringBuilder attributeList = new StringBuilder();
                // Builds a list of name='value' pairs. For example, attributes id and lang give
                // "id='a' lang='en'" once the trailing space is trimmed; the order follows the
                // NamedNodeMap.
                for (i = 0; i < attributes.getLength(); i++) {
                    Node current = attributes.item(i);
                    attributeList.append(current.getNodeName()).append("=");
                    attributeList.append("\'").append(current.getNodeValue()).append("\' ");
                }

                newNode = new MetadataNode(node1.getTagName(), attributeList.toString().trim(), true);
                // The element is attached before its children are converted. The case returns
                // instead of breaking, so the shared add at the end does not attach it a second
                // time.
                parent.children.add(newNode);
                NodeList nodes = node1.getChildNodes();
                if (nodes != null)
                    for (i = 0; i < nodes.getLength(); i++) {
                        appendNode(nodes.item(i), newNode);
                    }
                return;
            }

            case Node.ENTITY_REFERENCE_NODE: {
                MetadataNode ref = new MetadataNode("&" + node.getNodeName() + ";", "", false);
                // Added here while newNode stays null, so the final add is skipped for this case.
                parent.children.add(ref);
                break;
            }

            case Node.CDATA_SECTION_NODE: {
                CDATASection cdataNode = (CDATASection) node;
                newNode = new MetadataNode("![CDATA[" + cdataNode.getData() + "]]", "", false);
                break;
            }

            case Node.TEXT_NODE: {
                // Text made only of whitespace, such as indentation between tags, trims to empty
                // and is skipped.
                String value = ((Text) node).getData().trim();
                if (value != null && value.length() > 0) {
                    newNode = new MetadataNode(value, "", false);
                } else
                    return;
                break;
            }

            case Node.PROCESSING_INSTRUCTION_NODE: {
                ProcessingInstruction pi = (ProcessingInstruction) node;
                // A target xml-stylesheet with data href='a.xsl' gives "?xml-stylesheet" and
                // "href='a.xsl'?".
                newNode = new MetadataNode("?" + pi.getTarget(), pi.getData() + "?", false);
                break;
            }

            case Node.COMMENT_NODE: {
                Comment comment = (Comment) node;
                newNode = new MetadataNode("!--" + comment.getData() + "--", "", false);
                break;
            }

            case Node.DOCUMENT_TYPE_NODE: {
                DocumentType docType = (DocumentType) node;
                newNode = new MetadataNode("!DOCTYPE", docType.getName(), false);
                break;
            }

            // Attribute, entity, notation and fragment nodes, together with anything beneath them,
            // are left out of the tree.
            default:
                return;
        }

        if (newNode != null)
            parent.children.add(newNode);
    }

    @Override
    public Iterator iterator() {
        // A null document makes appendNode return at once, which yields an empty iterator.
        Document document = getDocument();
        MetadataNode rootNode = new MetadataNode("XMP", " Document", true);
        appendNode(document, rootNode);
        // The tree is rebuilt on every call, so each iterator walks its own new nodes, and removal
        // through the iterator is rejected.
        return Collections.unmodifiableCollection(Collections.unmodifiableCollection(rootNode.children)).iterator();
    }
}
