package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.gen.JavaReservedWordTable;
import com.norberen.imtk.wizard.mapping.NameMapper;

/**
 * Derives Java names from COBOL names and accepts only names that are Java identifiers and not
 * Java reserved words. Hyphens become underscores, and a leading digit or a reserved word gets an
 * underscore prefix.
 */
public class JavaNameMapper implements NameMapper {

    public boolean isReservedWord(String name) {
        return JavaReservedWordTable.isReserved(name);
    }

    public boolean isValidFieldName(String name) {
        return isJavaIdentifier(name) && !isReservedWord(name);
    }

    public boolean isValidOperationName(String name) {
        return isJavaIdentifier(name) && !isReservedWord(name);
    }

    public boolean isValidServiceName(String name) {
        return isJavaIdentifier(name) && !isReservedWord(name);
    }

    public String getDefaultFieldGroupName(String cobolName) {
        return getDefaultLeafFieldName(cobolName);
    }

    /**
     * Example: "1-CUST-NAME" gives "_1_CUST_NAME"; case is kept.
     */
    public String getDefaultLeafFieldName(String cobolName) {
        String name = toIdentifier(cobolName);
        if (isReservedWord(name)) {
            name = "_" + name;
        }
        return name;
    }

    public String getDefaultOperationName(String cobolName) {
        return getDefaultLeafFieldName(cobolName);
    }

    /**
     * Example: "CUST-REC" gives "Cust_rec": lower case with the first letter capitalized.
     */
    public String getDefaultServiceName(String cobolName) {
        String name = toIdentifier(cobolName.toLowerCase());
        if (name.length() > 0 && Character.isLowerCase(name.charAt(0))) {
            name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        if (isReservedWord(name)) {
            name = "_" + name;
        }
        return name;
    }

    private String toIdentifier(String cobolName) {
        StringBuffer sb = new StringBuffer();
        int length = cobolName.length();
        for (int i = 0; i < length; i++) {
            char c = cobolName.charAt(i);
            if (i == 0 && !Character.isJavaIdentifierStart(c)) {
                sb.append('_');
            }
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return sb.toString();
    }

    private boolean isJavaIdentifier(String name) {
        if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            if (!Character.isJavaIdentifierPart(name.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
