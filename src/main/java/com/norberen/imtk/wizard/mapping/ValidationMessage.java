/*
 * Pairs a severity code with message text, both fixed at construction. ValidationMessagePane sorts
 * and checks the type, which it expects to be MESSAGE_TYPE_WARNING or MESSAGE_TYPE_ERROR.
 */
package com.norberen.imtk.wizard.mapping;

public class ValidationMessage {

   public static final int MESSAGE_TYPE_WARNING = 0;

   public static final int MESSAGE_TYPE_ERROR = 1;

   private int m_messageType;

   private String m_message;


   public ValidationMessage(int messageType, String message) {

      m_messageType = messageType;
      m_message = message;

   }


   public int getMessageType() {

      return m_messageType;

   }


   public String getMessage() {

      return m_message;

   }

}
