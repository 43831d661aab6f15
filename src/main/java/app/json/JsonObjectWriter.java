/*
 * Turns Java values into JSON through Android's JsonWriter, choosing the form by runtime type:
 * numbers, arrays, collections, string-keyed maps, per-class encoders, and finally enums. Object
 * encoders get this writer as an ObjectWriter and emit fields through add and the typed add
 * methods, and add recurses into encodeValue. Value encoders get it as a ScalarWriter and emit one
 * bare value. encodeField is the shared path for named values and applies the skipNulls rule.
 * Every add call writes a name before its value, so callers must already be inside an open JSON
 * object.
 */
package app.json;

import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.FieldName;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectWriter;
import app.encoders.ScalarWriter;
import app.encoders.ValueEncoder;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectWriter, ScalarWriter {
    /**
     * Final and set to true, so ensureActive passes on every call made through this class.
     */
    public final boolean active = true;
    /**
     * Object encoders keyed by exact runtime class; a match wraps the encoder's output in a JSON
     * object.
     */
    public final HashMap encoders;
    /**
     * Receives values that no other rule handles, after encodeValue has opened a JSON object for
     * them.
     */
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, encodeField leaves a null field out entirely, name included.
     */
    public final boolean skipNulls;
    /**
     * Value encoders keyed by exact runtime class, consulted only when no object encoder matches.
     */
    public final HashMap typeEncoders;
    public final JsonWriter writer;

    public JsonObjectWriter(Writer writer, HashMap map, HashMap map2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.writer = new JsonWriter(writer);
        this.encoders = map;
        this.typeEncoders = map2;
        this.fallbackEncoder = mapEntryEncoder;
        this.skipNulls = z;
    }

    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final ObjectWriter add(FieldName fieldName, Object obj) throws IOException {
        return encodeField(obj, fieldName.name);
    }

    @Override
    public final ObjectWriter addBoolean(FieldName fieldName, boolean z) throws IOException {
        String str = fieldName.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ObjectWriter addDouble(FieldName fieldName, double d) throws IOException {
        String str = fieldName.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final ObjectWriter addInt(FieldName fieldName, int i) throws IOException {
        String str = fieldName.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectWriter addLong(FieldName fieldName, long j) throws IOException {
        String str = fieldName.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    /**
     * The checks run in a fixed order and the first match wins: null, Number, array, Collection,
     * Map, object encoder, value encoder, non-enum fallback, then enum. Collection and Map come
     * before the encoder maps, so an encoder registered for a List or Map class is never reached.
     */
    public final JsonObjectWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte[] becomes one Base64 string, not a JSON array, and no array is opened for it.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    ensureActive();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number value : (Number[]) obj) {
                    encodeValue(value);
                }
            } else {
                for (Object value : (Object[]) obj) {
                    encodeValue(value);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                encodeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each value goes through encodeField, so skipNulls drops null map values: {a=1,
            // b=null} becomes {"a":1} when the flag is set.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String str = (String) key;
                    encodeField(entry.getValue(), str);
                } catch (ClassCastException e) {
                    String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass());
                    throw new EncodingException(message, e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class type = obj.getClass();
        // The lookup uses the exact class, so a subclass of a registered type finds no encoder
        // here.
        Encoder objectEncoder = (ObjectEncoder) this.encoders.get(type);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class valueType = obj.getClass();
        Encoder valueEncoder = (ValueEncoder) this.typeEncoders.get(valueType);
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (!(obj instanceof Enum)) {
            jsonWriter.beginObject();
            // the fallback encoder is expected to throw before this point
            this.fallbackEncoder.encode(obj, this);
            throw null;
        }
        // Enums that implement IntEncodable write their number, for example 3; other enums write
        // their constant name as a string.
        if (obj instanceof IntEncodable) {
            int number = ((IntEncodable) obj).getNumber();
            ensureActive();
            jsonWriter.value(number);
        } else {
            String name = ((Enum) obj).name();
            ensureActive();
            jsonWriter.value(name);
        }
        return this;
    }

    public final JsonObjectWriter encodeField(Object obj, String str) throws IOException {
        // Under skipNulls a null value writes nothing, so the surrounding object gets no key for
        // it.
        if (this.skipNulls) {
            if (obj != null) {
                ensureActive();
                this.writer.name(str);
                encodeValue(obj);
            }
            return this;
        }
        ensureActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    @Override
    public final ScalarWriter writeBoolean(boolean z) throws IOException {
        ensureActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ScalarWriter writeString(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }
}
