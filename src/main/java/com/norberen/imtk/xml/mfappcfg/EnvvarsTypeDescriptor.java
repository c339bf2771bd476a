package com.norberen.imtk.xml.mfappcfg;

/**
 * Class EnvvarsTypeDescriptor.
 */
public class EnvvarsTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

   // --------------------------/
   // - Class/Member Variables -/
   // --------------------------/

   /**
    * Field nsPrefix
    */
   private java.lang.String nsPrefix;

   /**
    * Field nsURI
    */
   private java.lang.String nsURI;

   /**
    * Field xmlName
    */
   private java.lang.String xmlName;

   /**
    * Field identity
    */
   private org.exolab.castor.xml.XMLFieldDescriptor identity;

   // ----------------/
   // - Constructors -/
   // ----------------/

   public EnvvarsTypeDescriptor() {
      super();
      // The same URI is set on the envvar field below, so change both together.
      nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
      xmlName = "envvarsType";
      // Child elements are mapped as a sequence, so element order is part of the mapping.
      setCompositorAsSequence();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.XMLFieldHandler handler = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;

      // -- initialize element descriptors

      // -- _envvarList
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            (envvarClass == null ? (envvarClass = classForName("com.norberen.imtk.xml.mfappcfg.Envvar"))
                  : envvarClass), "_envvarList", "envvar", org.exolab.castor.xml.NodeType.Element);
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
            EnvvarsType target = (EnvvarsType) object;
            // Returns a fresh array on each call, not the backing Vector.
            return target.getEnvvar();
         }

         public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException,
               IllegalArgumentException {
            try {
               EnvvarsType target = (EnvvarsType) object;
               // Runs once per envvar element and appends, so entries accumulate in document
               // order; this is why the field is marked multivalued.
               target.addEnvvar((Envvar) value);
            } catch (java.lang.Exception ex) {
               // Any failure, including a ClassCastException for a value that is not an Envvar,
               // becomes IllegalStateException carrying only ex.toString(), without the cause.
               throw new IllegalStateException(ex.toString());
            }
         }

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Castor creates each Envvar here before filling it from its element.
            return new Envvar();
         }
      });
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
      desc.setMultivalued(true);
      addFieldDescriptor(desc);

      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      {
         // -- validation code for: _envvarList
         fieldValidator.setMinOccurs(0);
      }
      // The minimum of 0 lets an envvarsType with no envvar children pass validation.
      desc.setValidator(fieldValidator);
   }

   // -----------/
   // - Methods -/
   // -----------/

   /**
    * Method getAccessMode.
    * 
    * @return the access mode specified for this class.
    */
   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      return null;
   }

   /**
    * Method getExtends.
    * 
    * @return the extends
    */
   public org.exolab.castor.mapping.ClassDescriptor getExtends() {
      // Null means this descriptor extends no other descriptor.
      return null;
   }

   /**
    * Method getIdentity.
    * 
    * @return the identity field, null if this class has no
    *         identity.
    */
   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return identity;
   }

   /**
    * Method getJavaClass.
    * 
    * @return the Java class represented by this descriptor.
    */
   public java.lang.Class getJavaClass() {
      // Resolved on first call, then served from the static cache.
      return (envvarsTypeClass == null ? (envvarsTypeClass = classForName("com.norberen.imtk.xml.mfappcfg.EnvvarsType"))
            : envvarsTypeClass);
   }

   /**
    * Method getNameSpacePrefix.
    * 
    * @return the namespace prefix to use when marshaling as XML.
    */
   public java.lang.String getNameSpacePrefix() {
      return nsPrefix;
   }

   /**
    * Method getNameSpaceURI.
    * 
    * @return the namespace URI used when marshaling and
    *         unmarshaling as XML.
    */
   public java.lang.String getNameSpaceURI() {
      return nsURI;
   }

   /**
    * Method getValidator.
    * 
    * @return a specific validator for the class described by this
    *         ClassDescriptor.
    */
   public org.exolab.castor.xml.TypeValidator getValidator() {
      // The descriptor is its own TypeValidator and applies the field validators added in the
      // constructor.
      return this;
   }

   /**
    * Method getXMLName.
    * 
    * @return the XML Name for the Class being described.
    */
   public java.lang.String getXMLName() {
      return xmlName;
   }

   // -------------------/
   // - Private Methods -/
   // -------------------/

   /**
    * Method classForName.
    * 
    * @param name
    * @return a class
    * @throws NoClassDefFoundError when the class cannot be located.
    */
   private java.lang.Class classForName(java.lang.String name) {
      try {
         return java.lang.Class.forName(name);
      } catch (java.lang.ClassNotFoundException e) {
         // A missing class becomes NoClassDefFoundError, an unchecked Error, so callers handle no
         // checked exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /** Cached class of Envvar */
   private static java.lang.Class envvarClass;

   /** Cached class of EnvvarsType */
   private static java.lang.Class envvarsTypeClass;

}
