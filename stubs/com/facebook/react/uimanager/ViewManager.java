// React Native stand-in (react-android is not served here): makes the native views of one component.
// With no JavaScript in this build, a caller creates views with createView and sets their properties
// with updateProperties, which calls the manager's @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        addEventEmitters(reactContext, view);
        return view;
    }

    protected void addEventEmitters(ThemedReactContext reactContext, T view) {
    }

    /** Calls the @ReactProp setter of each property in props with its value. */
    public void updateProperties(T view, ReadableMap props) {
        ReadableMapKeySetIterator keys = props.keySetIterator();
        while (keys.hasNextKey()) {
            String name = keys.nextKey();
            // Only @ReactProp setters are found here; React Native also sets properties through
            // @ReactPropGroup setters.
            Method setter = findSetter(name);
            if (setter == null) {
                continue;
            }
            ReactProp prop = setter.getAnnotation(ReactProp.class);
            Object value = valueOf(props, name, setter.getParameterTypes()[1], prop);
            try {
                setter.invoke(this, view, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // A setter's runtime exception is rethrown as is here; React Native wraps it in an
                // exception naming the property and the view manager.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        onAfterUpdateTransaction(view);
    }

    protected void onAfterUpdateTransaction(T view) {
    }

    public void onDropViewInstance(T view) {
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }

    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return null;
    }

    public Map<String, Object> getExportedViewConstants() {
        return null;
    }

    private Method findSetter(String name) {
        for (Method method : getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop != null && prop.name().equals(name) && method.getParameterTypes().length == 2) {
                return method;
            }
        }
        return null;
    }

    // A null value gives the property's default: the annotation's default for a primitive, null for
    // anything else.
    private static Object valueOf(ReadableMap props, String name, Class<?> type, ReactProp prop) {
        boolean isNull = props.isNull(name);
        if (type == boolean.class) {
            return isNull ? prop.defaultBoolean() : props.getBoolean(name);
        } else if (type == int.class) {
            return isNull ? prop.defaultInt() : props.getInt(name);
        } else if (type == float.class) {
            return isNull ? prop.defaultFloat() : (float) props.getDouble(name);
        } else if (type == double.class) {
            return isNull ? prop.defaultDouble() : props.getDouble(name);
        } else if (isNull) {
            return null;
        } else if (type == Boolean.class) {
            return props.getBoolean(name);
        } else if (type == Integer.class) {
            return props.getInt(name);
        } else if (type == Float.class) {
            return (float) props.getDouble(name);
        } else if (type == Double.class) {
            return props.getDouble(name);
        } else if (type == String.class) {
            return props.getString(name);
        } else if (type == ReadableMap.class) {
            return props.getMap(name);
        } else if (type == ReadableArray.class) {
            return props.getArray(name);
        }
        throw new IllegalArgumentException("Unsupported property type " + type + " for " + name);
    }
}
