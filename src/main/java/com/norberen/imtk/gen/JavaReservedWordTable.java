package com.norberen.imtk.gen;

import java.util.HashSet;

/**
 * The table of Java's reserved words: keywords and the literals true, false and null, none of
 * which can stand as a Java identifier.
 */
public class JavaReservedWordTable
{
    private static final String[] RESERVED_WORDS = {
        "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class",
        "const", "continue", "default", "do", "double", "else", "enum", "extends", "false",
        "final", "finally", "float", "for", "goto", "if", "implements", "import", "instanceof",
        "int", "interface", "long", "native", "new", "null", "package", "private", "protected",
        "public", "return", "short", "static", "strictfp", "super", "switch", "synchronized",
        "this", "throw", "throws", "transient", "true", "try", "void", "volatile", "while"
    };

    private static final HashSet reservedWords = new HashSet();

    static
    {
        for (int i = 0; i < RESERVED_WORDS.length; i++)
        {
            reservedWords.add(RESERVED_WORDS[i]);
        }
    }

    /**
     * Tells whether word is a Java reserved word; the comparison is case-sensitive, as Java's is.
     */
    public static boolean isReserved(String word)
    {
        return reservedWords.contains(word);
    }
}
