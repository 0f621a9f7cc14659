package dji.sdksharedlib.hardware.abstractions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import dji.common.error.DJIError;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.keycatalog.DJISDKCacheKey;
import dji.sdksharedlib.store.DeviceStore;

/**
 * Serves the keys of one component: each key named in its catalog is set, got or performed by the
 * method that carries it in a {@link SetKey}, {@link GetKey} or {@link ActionAnnotation}.
 */
public abstract class AbstractionBase implements Abstraction {

    private final Map<String, Method> setters = new HashMap<>();
    private final Map<String, Method> getters = new HashMap<>();
    private final Map<String, Method> actions = new HashMap<>();

    private String component;
    private int index;
    private String subComponent;
    private int subIndex;
    private DeviceStore store;

    /**
     * init calls this before adding the abstraction to the cache, so the maps must be filled here.
     */
    protected abstract void registerKeyCatalog();

    /**
     * Maps each key name declared as a static String in the catalog to the method of the class
     * (or of its superclasses) annotated with it.
     */
    protected void registerCatalog(Class<?> keyCatalog, Class<?> abstractionClass) {
        Set<Object> names = new HashSet<>();
        try {
            // getFields returns only public fields, inherited ones included; instance fields and
            // non-String fields are skipped.
            for (Field field : keyCatalog.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    // The field is static, so no receiver is needed.
                    names.add(field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Walking up from the class means a subclass method claims a name before a superclass one.
        // Within one class, getDeclaredMethods order is unspecified.
        for (Class<?> c = abstractionClass; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                SetKey setKey = method.getAnnotation(SetKey.class);
                GetKey getKey = method.getAnnotation(GetKey.class);
                ActionAnnotation action = method.getAnnotation(ActionAnnotation.class);
                // A method may carry several annotations and is registered under each of them.
                if (setKey != null) {
                    register(this.setters, names, setKey.value(), method);
                }
                if (getKey != null) {
                    register(this.getters, names, getKey.value(), method);
                }
                if (action != null) {
                    register(this.actions, names, action.value(), method);
                }
            }
        }
    }

    private static void register(Map<String, Method> methods, Set<Object> names, String name, Method method) {
        // Names missing from the catalog are ignored, and the first method found for a name is
        // kept.
        if (names.contains(name) && !methods.containsKey(name)) {
            // Lets private and protected methods be invoked through reflection.
            method.setAccessible(true);
            methods.put(name, method);
        }
    }

    public void init(String component, int index, String subComponent, int subIndex, DeviceStore store, Abstraction.InitCallback initCallback) {
        this.component = component;
        this.index = index;
        this.subComponent = subComponent;
        this.subIndex = subIndex;
        this.store = store;
        registerKeyCatalog();
        // Registered under the component key with a null param key, after the maps are filled.
        DJISDKCache.getInstance().addAbstraction(getKey(null), this);
        if (initCallback != null) {
            initCallback.onSuccess();
        }
    }

    public void destroy() {
        // This must build the same key as init did, so the component fields are left as they are.
        DJISDKCache.getInstance().removeAbstraction(getKey(null), this);
        this.setters.clear();
        this.getters.clear();
        this.actions.clear();
    }

    /**
     * Replays push data already received; the base receives none.
     */
    public void refreshPushData() {
    }

    /**
     * Stores a value of this abstraction's component under the param key, telling its listeners.
     */
    protected void notifyValue(Object value, String key) {
        // Throws NullPointerException if init has not yet set the store.
        this.store.setValue(getKey(key), value);
    }

    protected DJISDKCacheKey getKey(String paramKey) {
        return new DJISDKCacheKey.Builder().component(this.component).index(this.index).subComponent(this.subComponent).subIndex(this.subIndex).paramKey(paramKey).build();
    }

    /**
     * Sets the value through the method declared for the key; false when there is none.
     */
    public boolean setValue(String paramKey, Object value, Callback callback) {
        // The setter is called with (value, callback); a mismatch in types also goes to the
        // callback.
        return invoke(this.setters.get(paramKey), callback, value, callback);
    }

    /**
     * Gets the value through the method declared for the key; false when there is none.
     */
    public boolean getValue(String paramKey, Callback callback) {
        return invoke(this.getters.get(paramKey), callback, callback);
    }

    /**
     * Performs the action declared for the key with the arguments; false when there is none.
     */
    public boolean performAction(String paramKey, Object[] args, Callback callback) {
        // The callback is added as the last argument: args {a, b} become {a, b, callback}. A null
        // args throws.
        Object[] allArgs = new Object[args.length + 1];
        System.arraycopy(args, 0, allArgs, 0, args.length);
        allArgs[args.length] = callback;
        return invoke(this.actions.get(paramKey), callback, allArgs);
    }

    private boolean invoke(Method method, Callback callback, Object... args) {
        if (method == null) {
            return false;
        }
        try {
            method.invoke(this, args);
        } catch (IllegalArgumentException e) {
            callback.onFailure(DJIError.COMMON_PARAM_INVALID);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions from the method propagate unwrapped; checked exceptions and
            // Errors are wrapped in IllegalStateException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
        return true;
    }
}
