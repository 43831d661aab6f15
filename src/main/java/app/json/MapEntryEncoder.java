/*
 * Encodes objects according to the tag. Tag 1 writes a Map.Entry as two fields, its key and then
 * its value. Tag 0 and any other tag throw an EncodingException that names the object's class.
 */
package app.json;

import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectWriter;
import app.fields.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    public final int tag;

    public MapEntryEncoder(int i) {
        this.tag = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.tag) {
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            // Both fields pass through ObjectWriter.add, so with JsonObjectWriter the key and the
            // value are each encoded recursively.
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectWriter objectWriter = (ObjectWriter) obj2;
                Object key = entry.getKey();
                objectWriter.add(MapEntryFields.key, key);
                objectWriter.add(MapEntryFields.value, entry.getValue());
        }
    }
}
