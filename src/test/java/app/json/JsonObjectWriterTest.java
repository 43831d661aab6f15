package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.encoders.EncodingException;
import app.encoders.FieldName;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectWriter;
import app.encoders.ScalarWriter;
import app.encoders.ValueEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectWriterTest {
    enum Color { RED }

    enum Level implements IntEncodable {
        HIGH;

        @Override
        public int getNumber() {
            return 7;
        }
    }

    static final class Point {
        final int x;
        final String label;

        Point(int x, String label) {
            this.x = x;
            this.label = label;
        }
    }

    static final class Unregistered {
    }

    private static String toJson(Object value, boolean skipNulls) throws IOException {
        HashMap<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
        objectEncoders.put(Point.class, (point, sink) -> ((ObjectWriter) sink)
                .addInt(new FieldName("x"), ((Point) point).x)
                .add(new FieldName("label"), ((Point) point).label));
        // Strings, like any other type, need an encoder: a ValueEncoder writes them bare.
        HashMap<Class<?>, ValueEncoder> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, (string, sink) -> ((ScalarWriter) sink).writeString((String) string));
        StringWriter out = new StringWriter();
        JsonObjectWriter writer = new JsonObjectWriter(out, objectEncoders, valueEncoders, new MapEntryEncoder(0), skipNulls);
        writer.encodeValue(value);
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void writesMapOfListBytesEnumsAndRegisteredObject() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("list", Arrays.asList(1, "a"));
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("color", Color.RED);
        map.put("level", Level.HIGH);
        map.put("point", new Point(2, "p"));

        assertEquals("{\"list\":[1,\"a\"],\"bytes\":\"AQID\",\"color\":\"RED\",\"level\":7,"
                + "\"point\":{\"x\":2,\"label\":\"p\"}}", toJson(map, false));
    }

    @Test
    public void rejectsNonStringKeysAndTypesWithoutEncoder() {
        Map<Object, Object> intKey = new HashMap<>();
        intKey.put(1, "one");
        assertThrows(EncodingException.class, () -> toJson(intKey, false));

        EncodingException e = assertThrows(EncodingException.class, () -> toJson(new Unregistered(), false));
        assertTrue(e.getMessage(), e.getMessage().contains(Unregistered.class.getCanonicalName()));
    }

    @Test
    public void skipNullsDropsTheKeyWhileTheDefaultWritesNull() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", null);
        map.put("b", 1);

        assertEquals("{\"b\":1}", toJson(map, true));
        assertEquals("{\"a\":null,\"b\":1}", toJson(map, false));
    }
}
