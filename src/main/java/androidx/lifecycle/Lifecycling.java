/*
 * Decides, per observer class, whether lifecycle callbacks go through a generated adapter class
 * (GENERATED) or through reflection (REFLECTIVE). The answer is cached in a, and for generated
 * classes the adapter constructors are cached in b. getObserverConstructorType is the entry point:
 * on a cache miss, resolveObserverCallbackType tries, in order, an adapter class named after the
 * observer, methods annotated with x_2, and then the superclass and interfaces that are s_2 types.
 * Parents are resolved through getObserverConstructorType again, so their entries in a and b exist
 * before the child reads them.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Lifecycling {
    private static final String GENERATED_CALLBACK = "_LifecycleAdapter";
    private static final int REFLECTIVE = 1;
    private static final int GENERATED = 2;
    // observer class -> resolved callback type
    public static final HashMap<Class<?>, Integer> a = new HashMap<>();
    // observer class -> constructors of the generated adapters it uses
    public static final HashMap<Class<?>, List<Constructor<?>>> b = new HashMap<>();

    /**
     * Returns the adapter constructor for klass, or null when no adapter class exists. The name
     * comes from the package-relative canonical name: for package "com.x" and canonical name
     * "com.x.Outer.Inner", the substring from index 6 is "Outer.Inner". That text goes through
     * s5.l_2.D with "." and "_", then GENERATED_CALLBACK is appended and the package is put back
     * in front.
     */
    private static Constructor<?> generatedConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            String fullPackage = aPackage != null ? aPackage.getName() : "";
            String adapterName;
            if (fullPackage.length() != 0) {
                name = name.substring(fullPackage.length() + 1);
            }
            adapterName = s5.l_2.D(name, ".", "_") + GENERATED_CALLBACK;
            String className = fullPackage.length() != 0 ? fullPackage + "." + adapterName : adapterName;
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            return constructor;
        } catch (ClassNotFoundException e) {
            // No adapter class, so the caller moves on to its other checks.
            return null;
        } catch (NoSuchMethodException e) {
            // An adapter class that lacks a constructor taking klass is an error, not a fallback.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reflective failures are rethrown wrapped in RuntimeException, including an exception thrown
     * inside the constructor, which arrives as InvocationTargetException.
     */
    @SuppressWarnings("deprecation")
    public static void a(Constructor<?> constructor, s_2 object) {
        try {
            constructor.newInstance(object);
            // the created instance never has the adapter type expected here
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Once a class has been resolved, later calls return its cached type, including the recursive
     * calls made for parents.
     */
    public static int getObserverConstructorType(Class<?> klass) {
        Integer callbackCache = a.get(klass);
        if (callbackCache != null) {
            return callbackCache;
        }
        int type = resolveObserverCallbackType(klass);
        a.put(klass, type);
        return type;
    }

    private static int resolveObserverCallbackType(Class<?> klass) {
        // anonymous and local classes have no canonical name
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE;
        }

        // A generated adapter takes precedence over annotated methods.
        Constructor<?> constructor = generatedConstructor(klass);
        if (constructor != null) {
            b.put(klass, q2.e_2.x(constructor));
            return GENERATED;
        }

        d_2 infoCache = d_2.c;
        HashMap hasLifecycleMethodsCache = infoCache.b;
        // This map only receives FALSE here; when an annotated method is found, the class and its
        // methods go to infoCache.a instead.
        Boolean cached = (Boolean) hasLifecycleMethodsCache.get(klass);
        boolean hasLifecycleMethods;
        if (cached == null) {
            Method[] declaredMethods;
            try {
                // getDeclaredMethods throws NoClassDefFoundError when a method signature refers to
                // a class missing at runtime.
                declaredMethods = klass.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
            }
            hasLifecycleMethods = false;
            for (Method method : declaredMethods) {
                if (method.getAnnotation(x_2.class) != null) {
                    infoCache.a(klass, declaredMethods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                hasLifecycleMethodsCache.put(klass, Boolean.FALSE);
            }
        } else {
            hasLifecycleMethods = cached;
        }
        if (hasLifecycleMethods) {
            return REFLECTIVE;
        }

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<?>> constructors = null;
        // A lifecycle superclass that resolves to REFLECTIVE makes this class REFLECTIVE too.
        // Otherwise its list is copied, so the addAll calls below don't change the list cached for
        // the superclass.
        if (isLifecycleParent(superclass)) {
            if (getObserverConstructorType(superclass) == REFLECTIVE) {
                return REFLECTIVE;
            }
            // b has an entry for superclass here, because GENERATED is only returned after b has
            // been filled.
            constructors = new ArrayList<>(b.get(superclass));
        }

        // Every lifecycle interface must also be GENERATED, and its constructors are appended. For
        // example, a superclass with one constructor plus two interfaces with one each gives a
        // list of three.
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleParent(intrface)) {
                continue;
            }
            if (getObserverConstructorType(intrface) == REFLECTIVE) {
                return REFLECTIVE;
            }
            if (constructors == null) {
                constructors = new ArrayList<>();
            }
            constructors.addAll(b.get(intrface));
        }
        if (constructors != null) {
            b.put(klass, constructors);
            return GENERATED;
        }

        return REFLECTIVE;
    }

    private static boolean isLifecycleParent(Class<?> klass) {
        // The null check covers the superclass of Object and of interfaces.
        return klass != null && s_2.class.isAssignableFrom(klass);
    }
}
