// React Native stand-in (react-android is not served here): makes the maps and arrays that native
// modules pass to JavaScript, and converts them from and to Bundles and Java collections.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Arguments {
    /**
     * Gives a JavaOnlyMap held in Java; React Native gives a WritableNativeMap backed by native
     * code.
     */
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /**
     * Gives a JavaOnlyArray held in Java; React Native gives a WritableNativeArray backed by
     * native code.
     */
    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap makeNativeMap(Map<String, Object> objects) {
        WritableMap map = createMap();
        if (objects != null) {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                put(map, entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public static WritableArray makeNativeArray(List objects) {
        WritableArray array = createArray();
        if (objects != null) {
            for (Object value : objects) {
                push(array, value);
            }
        }
        return array;
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = createMap();
        for (String key : bundle.keySet()) {
            put(map, key, bundle.get(key));
        }
        return map;
    }

    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ReadableMapKeySetIterator keys = readableMap.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    bundle.putString(key, null);
                    break;
                case Boolean:
                    bundle.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    bundle.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    bundle.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                case Array:
                    bundle.putSerializable(key, readableMap.getArray(key).toArrayList());
                    break;
            }
        }
        return bundle;
    }

    static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof CharSequence || value instanceof Character) {
            map.putString(key, value.toString());
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        } else if (value instanceof Bundle) {
            map.putMap(key, fromBundle((Bundle) value));
        } else if (value instanceof Map) {
            map.putMap(key, makeNativeMap((Map<String, Object>) value));
        } else if (value instanceof List) {
            map.putArray(key, makeNativeArray((List) value));
        } else if (value.getClass().isArray()) {
            map.putArray(key, makeNativeArray(arrayToList(value)));
        } else {
            throw new IllegalArgumentException("Could not convert " + value.getClass());
        }
    }

    static void push(WritableArray array, Object value) {
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof CharSequence || value instanceof Character) {
            array.pushString(value.toString());
        } else if (value instanceof ReadableMap) {
            array.pushMap((ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            array.pushArray((ReadableArray) value);
        } else if (value instanceof Bundle) {
            array.pushMap(fromBundle((Bundle) value));
        } else if (value instanceof Map) {
            array.pushMap(makeNativeMap((Map<String, Object>) value));
        } else if (value instanceof List) {
            array.pushArray(makeNativeArray((List) value));
        } else if (value.getClass().isArray()) {
            array.pushArray(makeNativeArray(arrayToList(value)));
        } else {
            throw new IllegalArgumentException("Could not convert " + value.getClass());
        }
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        } else if (value instanceof ReadableMap) {
            return ReadableType.Map;
        } else if (value instanceof ReadableArray) {
            return ReadableType.Array;
        }
        throw new IllegalArgumentException("Unexpected value " + value.getClass());
    }

    // Nested maps and arrays become HashMap and ArrayList, as ReadableMap.toHashMap gives them.
    static Object toJava(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        } else if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    private static List<Object> arrayToList(Object array) {
        int length = java.lang.reflect.Array.getLength(array);
        List<Object> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            list.add(java.lang.reflect.Array.get(array, i));
        }
        return list;
    }
}
