/*
 * Escapes the five XML special characters in a string. getXmlString first scans for any of them
 * and only then builds an escaped copy through generateXmlString, so a string without them is
 * returned unchanged. The character list and the per-character mapping live in separate places.
 */
package com.norberen.imtk.wizard.mapping;

public class XmlStringUtil {

   /**
    * isSpecialXmlCharacter checks against this list, but generateXmlString has its own branches. A
    * character added here without a branch there would trigger a copy yet still pass through
    * unescaped.
    */
   private static final char[] SEPECIAL_XML_CHARACTERS = { '<', '>', '&', '\'', '"' };
   private static final int SEPECIAL_XML_CHARACTER_COUNT = SEPECIAL_XML_CHARACTERS.length;


   /**
    * Replaces < > & ' and " with their XML entity references. For example, a<b & "c" becomes
    * a&lt;b &amp; &quot;c&quot;. A null input throws NullPointerException.
    */
   public static String getXmlString(String javaString) {

      boolean isTranslationRequired = false;
      char[] chars = javaString.toCharArray();

      int charCount = chars.length;

      for (int i=0; i<charCount; i++) {
         if (isSpecialXmlCharacter(chars[i])) {
            isTranslationRequired = true;
            // One special character is enough to require the full escaped copy, so scanning stops
            // at the first hit.
            break;
         }
      }

      String result = null;

      if (isTranslationRequired) {
         result = generateXmlString(chars);
      } else {
         // The same String instance is returned and no copy is made.
         result = javaString;
      }

      return result;

   }


   private static boolean isSpecialXmlCharacter(char value) {

      for (int i=0; i<SEPECIAL_XML_CHARACTER_COUNT; i++) {
         if (SEPECIAL_XML_CHARACTERS[i] == value) {
            return true;
         }
      }

      return false;

   }


   /**
    * Walks the characters once and appends either the entity or the character itself.
    */
   private static String generateXmlString(char[] chars) {

      StringBuffer buffer = new StringBuffer();

      int charCount = chars.length;

      for (int i=0; i<charCount; i++) {

         char current = chars[i];

         if (current == '<') {
            buffer.append("&lt;");
         } else if (current == '>') {
            buffer.append("&gt;");
         } else if (current == '&') {
            // Each '&' is escaped on its own, so existing entity text is escaped again: "&lt;"
            // becomes "&amp;lt;".
            buffer.append("&amp;");
         } else if (current == '\'') {
            buffer.append("&apos;");
         } else if (current == '"') {
            buffer.append("&quot;");
         } else {
            buffer.append(current);
         }

      }

      return buffer.toString();

   }

}
