/*
 * Turns COBOL-style names into web-service field, group, operation and service names, and checks
 * names a user enters. Field, group and operation names share one conversion that keeps case;
 * service names get their own conversion that lowercases and capitalizes the first letter. Both
 * conversions add a leading underscore to a name found in WS_RESERVED_WORDS. A name is valid when
 * it is non-null and not reserved.
 */
package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.NameMapper;

import java.util.HashSet;

public class WsNameMapper implements NameMapper {
    public static final String[] WS_RESERVED_WORDS = new String[0];

    /**
     * Stays null until the first isReservedWord call, which fills it from WS_RESERVED_WORDS.
     */
    private HashSet reservedWords;

    public String getDefaultFieldGroupName(String cobolName) {
        return getDefaultLeafFieldName(cobolName);
    }

    /**
     * Swaps hyphens for underscores, keeps case, and puts an underscore before a leading digit;
     * for example "01-CUST-NAME" becomes "_01_CUST_NAME". A null argument throws from toCharArray.
     */
    public String getDefaultLeafFieldName(String cobolName) {
        StringBuffer sb = new StringBuffer();
        char[] tempCOBOLItemName = cobolName.toCharArray();
        for (int i = 0; i < tempCOBOLItemName.length; i++) {
            char currentChar = tempCOBOLItemName[i];
            // Only the first character is checked, so a digit anywhere else is kept as it is.
            if (i == 0 && currentChar >= '0' && currentChar <= '9') {
                sb.append("_");
            }
            if (currentChar == '-') {
                currentChar = '_';
            }
            sb.append(currentChar);
        }
        String name = sb.toString();
        // The reserved-word check runs on the converted name, not on the COBOL input.
        if (isReservedWord(name)) {
            name = new StringBuffer().append("_").append(name).toString();
        }
        return name;
    }

    public boolean isReservedWord(String token) {
        if (reservedWords == null) {
            int count = WS_RESERVED_WORDS.length;
            reservedWords = new HashSet(count);
            for (int i = 0; i < count; i++) {
                reservedWords.add(WS_RESERVED_WORDS[i]);
            }
        }
        return reservedWords.contains(token);
    }
    
    public boolean isValidFieldName(String fieldName) {
        return !isReservedWord(fieldName) && isWsIdentifier(fieldName); 
    }
    
    public boolean shouldConfirmHyphenInFieldName() {
        return false;
    }
    
    public String getDefaultOperationName(String cobolName) {
        return getDefaultLeafFieldName(cobolName);
    }
    
    public boolean isValidOperationName(String operationName) {
        return !isReservedWord(operationName) && isWsIdentifier(operationName); 
    }
    
    /**
     * Traces "CUST-REC": each uppercase letter is lowered, the hyphen becomes an underscore, and
     * the first letter is raised again, giving "Cust_rec"; "9ABC" becomes "_9abc" because a digit
     * cannot be uppercased.
     */
    public String getDefaultServiceName(String cobolName) {
        StringBuffer sb = new StringBuffer();
        char[] tempCOBOLItemName = cobolName.toCharArray();
        for (int i = 0; i < tempCOBOLItemName.length; i++) {
            char currentChar = tempCOBOLItemName[i];
            if (i == 0 && currentChar >= '0' && currentChar <= '9') {
                sb.append("_");
            }
            if (Character.isUpperCase(currentChar)) {
                currentChar = Character.toLowerCase(currentChar);
            } else if (currentChar == '-'){
                currentChar = '_';
            }
            // This runs after the lowering above, so a first letter always ends up uppercase,
            // whatever its case in the input.
            if (i == 0 && Character.isLowerCase(currentChar)) {
                currentChar = Character.toUpperCase(currentChar);
            }
            sb.append(currentChar);
        }
        String name = sb.toString();
        if (isReservedWord(name)) {
            name = new StringBuffer().append("_").append(name).toString();
        }
        return name;
    }

    public boolean isValidServiceName(String serviceName) {
        return !isReservedWord(serviceName) && isWsIdentifier(serviceName); 
    }
    
    /**
     * Rejects only null; every non-null string passes.
     */
    private boolean isWsIdentifier(String token) {
        if (token == null) {
            return false;
        }
        return true;
    }
}
