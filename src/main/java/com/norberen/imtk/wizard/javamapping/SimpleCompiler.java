package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.ErrorHandler;

import java.lang.reflect.Method;

/**
 * Runs javac in-process through reflection, so it only works when com.sun.tools.javac.Main is on
 * the run-time classpath.
 */
public class SimpleCompiler {

    //--- Consts.

    /**
     * The class name of the compiler class to invoke.
     */
    private static final String COMPILER_CLASSNAME = "com.sun.tools.javac.Main"; //$NON-NLS-1$

    private String outputDirectory;
    private String classpath;
    private String[] filenames;

    //--- cached Class instances
    static Class stringArrayClass; // static [String;

    public SimpleCompiler(String outputDirectory, String classpath, String[] filenames) {
        this.outputDirectory = outputDirectory;
        this.classpath = classpath;
        this.filenames = filenames;
    }

    /**
     * Check for the existence of the compiler.
     * @return true if the compiler exists.
     */
    public static boolean exists() {
        boolean classFound = false;

        try {
            // A missing compiler is also reported through ErrorHandler on every call.
            Class.forName(COMPILER_CLASSNAME);
            classFound = true;
        } catch (ClassNotFoundException e) {
            ErrorHandler.execute(e);
            classFound = false;
        }

        return classFound;
    }

    /**
     * Compile the java source files.
     * @return true if compilation was successful.
     */
    public boolean compile() {
        if (!exists())
            return false;

        int fileCount = filenames.length;
        // An empty file list returns false without invoking the compiler.
        if (fileCount > 0) {

            // Create the compiler arguments.

            int argCount = fileCount + 4;
            // The layout is -d, dir, -classpath, cp, then the files, so two files give six
            // arguments.
            String[] args = new String[argCount];
            args[0] = "-d"; //$NON-NLS-1$
            args[1] = outputDirectory;
            args[2] = "-classpath"; //$NON-NLS-1$
            args[3] = classpath;

            // Add the java file names.

            for (int i = 0; i < fileCount; i++) {
                args[i + 4] = filenames[i];
            }

            int result = compile(args);

            return (result == 0) ? true : false;
        }

        return false;
    }

    /**
     * Execute the compiler.
     * @return 0 when the compilation is successful.
     */
    private int compile(String[] args) {
        try {
            Class cls = Class.forName(COMPILER_CLASSNAME);
            Object ob = cls.newInstance();
            // "[Ljava.lang.String;" is the JVM name for String[]. It is looked up once and cached
            // in the static field.
            Class[] types = new Class[] { stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;"))
                                                                  : stringArrayClass };
            Method method = cls.getMethod("compile", types); //$NON-NLS-1$
            Object[] params = new Object[] { args };
            Object ret = method.invoke(ob, params);

            // Any failure, or a result that is not an Integer, gives -1, which compile() treats as
            // failure.
            if (ret instanceof Integer) {
                return ((Integer) ret).intValue();
            }
        } catch (Exception e) {
            ErrorHandler.execute(e);
        }
        return -1;
    }

    //--- Test Code.
    public static void main(String[] args) {
        // Compiles two files from the working directory into it, using this JVM's classpath.
        String classpath = System.getProperty("java.class.path"); //$NON-NLS-1$
        String[] filenames = { "HelloWorld.java", "GoodMorning.java" }; //$NON-NLS-1$//$NON-NLS-2$

        SimpleCompiler compiler = new SimpleCompiler(".", classpath, filenames);

        System.out.println("Compiler exists = " + exists()); //$NON-NLS-1$
        System.out.println("Can compile = " + compiler.compile()); //$NON-NLS-1$
        System.out.println("Finished"); //$NON-NLS-1$
    }

    /**
     * Return a class object for the name.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an error so the lookup can be used inline.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
