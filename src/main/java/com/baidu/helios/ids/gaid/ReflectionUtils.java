package com.baidu.helios.ids.gaid;

import com.baidu.helios.common.gene.HeliosDNA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
    public ReflectionUtils() {
    }

    @SuppressWarnings({"unchecked"})
    public static Class<?> toWrapperClass(Class<?> clazz) {

        // Accepts primitive types only. void, wrapper classes and any other class fall through to
        // the exception.
        if (clazz == Integer.TYPE) {
            return Integer.class;
        } else if (clazz == Long.TYPE) {
            return Long.class;
        } else if (clazz == Boolean.TYPE) {
            return Boolean.class;
        } else if (clazz == Character.TYPE) {
            return Character.class;
        } else if (clazz == Float.TYPE) {
            return Float.class;
        } else if (clazz == Double.TYPE) {
            return Double.class;
        } else if (clazz == Short.TYPE) {
            return Short.class;
        } else if (clazz == Byte.TYPE) {
            return Byte.class;
        } else {
            throw new IllegalArgumentException(String.format("Don't know the wrapper type for primitive type %s.", clazz));
        }

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object instantiate(Class<?> clazz, Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {

        // Null or empty args use the public no-argument constructor; anything else goes through
        // constructor matching and may yield null.
        if (args != null && args.length > 0) {
            return constructInstance(clazz, args);
        } else {
            return clazz.newInstance();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String decodeString(byte[] encoded) throws Exception {
        {
            // The decoded bytes must be valid UTF-8 text, since they are turned straight into a
            // String.
            byte[] result = (new HeliosDNA()).reverseTranscript(encoded);
            return new String(result, "UTF-8");
        }
    }

    public static Method getAccessibleMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) throws NoSuchMethodException {
        // Finds only methods declared on clazz itself, not inherited ones; setAccessible allows
        // private methods to be invoked.
        Method method = clazz.getDeclaredMethod(methodName, paramTypes);
        method.setAccessible(true);
        return method;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object constructInstance(Class<?> clazz, Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Check which constructor fits the passed arguments
        Constructor<?>[] constructors = clazz.getConstructors();

        // Only public constructors are considered. The match with the fewest parameters wins, and
        // a tie in parameter count throws.
        Constructor<?> fittingConstructor = null;
        for (Constructor<?> constructor : constructors) {
            Class<?>[] constructorParameterTypes = constructor.getParameterTypes();

            // Constructors whose parameter count differs from the argument count can't match
            if (constructorParameterTypes.length != args.length)
                continue;

            // Check that all parameters can be passed
            int argsToCheck = 0;
            int parameterTypesToCheck = 0;
            // Arguments are matched in order, each to a later parameter, and parameters that fit
            // no argument are skipped. Example: ("a", 5) fits (String, int), but against (int,
            // String) "a" takes index 1 and 5 has nothing left.
            for (; argsToCheck < args.length; ++argsToCheck) {
                // Get the object
                Object obj = args[argsToCheck];

                // Advance the pointer to the parameter type list until one parameter can be passed to the obj;
                // a null argument takes the next parameter
                for (; obj != null && parameterTypesToCheck < constructorParameterTypes.length; ++parameterTypesToCheck) {
                    Class type = constructorParameterTypes[parameterTypesToCheck];

                    // Primitive parameters are boxed so isInstance can accept wrapper arguments,
                    // such as an Integer for int.
                    if (type.isPrimitive())
                        type = toWrapperClass(type);

                    // Check that the type is either equal to the object type, or
                    // one of it's superclasses or interfaces
                    if (type.isInstance(obj))
                        break;

                }

                // End of parameters reached, no match for all parameters.
                if (parameterTypesToCheck == constructorParameterTypes.length)
                    break;
                else
                    ++parameterTypesToCheck;

            }

            // Is there a match for all parameters?
            if (argsToCheck == args.length) {

                // Keep the constructor with fewer parameters; equal counts are ambiguous
                if (fittingConstructor != null &&
                    constructorParameterTypes.length >= fittingConstructor.getParameterTypes().length) {

                    // An equal count means two constructors accept the same arguments, so neither
                    // one is chosen.
                    if (constructorParameterTypes.length == fittingConstructor.getParameterTypes().length)
                        throw new IllegalArgumentException("Multiple consturctors match parameters");

                } else {
                    fittingConstructor = constructor;
                }
            }
        }

        // A null return, not an exception, signals that no public constructor matched.
        if (fittingConstructor != null)
            return fittingConstructor.newInstance(args);
            // No matching constructor
        else
            return null;

    }

    public static class ReflectionException extends Exception {

        public ReflectionException(String msg) {
            super(msg);
        }

        public ReflectionException(Throwable cause) {
            super(cause);
        }

        public ReflectionException(String msg, Throwable cause) {
            super(msg, cause);
        }

    }
}
