package com.ice.shebaoapp_android.cityxml;

import android.util.Xml;

import com.ice.shebaoapp_android.model.CityBean;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the local city list:
 * {@code <cities><city id=".." name=".."><area id=".." name=".."/>...</city>...</cities>}.
 */
public class CityXmlParser {

    /**
     * Parses the whole stream and closes it. Cities and their areas keep the document order.
     * An area outside any city is ignored.
     */
    public static ArrayList<CityBean> parse(InputStream in) throws Exception {
        // An empty document, or one without a city element, yields an empty list, never null.
        ArrayList<CityBean> cities = new ArrayList<CityBean>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            // No encoding given: the parser takes it from the XML declaration (UTF-8 by default).
            parser.setInput(in, null);
            CityBean city = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("city".equals(tag)) {
                        // A missing id or name attribute arrives here as null; nothing rejects it.
                        city = new CityBean(parser.getAttributeValue(null, "id"),
                                parser.getAttributeValue(null, "name"));
                        // The city is added at its start tag, so the list keeps document order
                        // while the following areas fill that same object.
                        cities.add(city);
                    } else if ("area".equals(tag) && city != null) {
                        city.getAreaList().add(new CityBean.Area(parser.getAttributeValue(null, "id"),
                                parser.getAttributeValue(null, "name")));
                    }
                } else if (event == XmlPullParser.END_TAG && "city".equals(parser.getName())) {
                    // Cleared at the end tag so an area after this city is not attached to it.
                    city = null;
                }
                event = parser.next();
            }
        } finally {
            // Runs on success and on a parse error alike; the error still reaches the caller.
            in.close();
        }
        return cities;
    }
}
