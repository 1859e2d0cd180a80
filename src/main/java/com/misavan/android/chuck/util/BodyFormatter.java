/*
 * Two static formatters for the log's body views; each catches any exception, null input included,
 * and then returns its argument.
 */
package com.misavan.android.chuck.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Pretty-prints HTTP bodies for the HTTP log; a body that does not parse is returned as it is.
 */
public class BodyFormatter {

    public static String formatJson(String json) {
        try {
            String trimmed = json.trim();
            // A leading [ after trimming picks an array, anything else an object; toString(4)
            // indents by four spaces, so {"a":1} becomes three lines with "a": 1 indented.
            return trimmed.startsWith("[") ? new JSONArray(trimmed).toString(4) : new JSONObject(trimmed).toString(4);
        } catch (Exception e) {
            return json;
        }
    }

    public static String formatXml(String xml) {
        try {
            // A transformer with no stylesheet copies the parsed input to the output, changing
            // nothing but the indenting.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            XMLReader reader = parserFactory.newSAXParser().getXMLReader();
            // Every external entity or DTD the document names resolves to empty content, so
            // nothing beyond the given text is read.
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            transformer.transform(new SAXSource(reader, new InputSource(new StringReader(xml))), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            return xml;
        }
    }
}
