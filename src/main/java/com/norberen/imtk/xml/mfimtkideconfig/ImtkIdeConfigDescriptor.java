/*
 * Maps ImtkIdeConfig to and from XML for Castor as the element ImtkIdeConfig in the imtkideconfig
 * schema namespace, with all six fields carried as attributes. The constructor builds one field
 * descriptor per field, each with an anonymous handler. Its getValue reads through the getter when
 * writing, and its setValue converts and stores through the setter when reading. The four int
 * fields box and unbox through Integer and skip null values, while the two String fields store
 * whatever arrives, null included. Each descriptor also gets a FieldValidator, and the class
 * descriptor acts as its own validator.
 */
package com.norberen.imtk.xml.mfimtkideconfig;

/**
 * Castor class descriptor that maps ImtkIdeConfig to the element ImtkIdeConfig.
 */
public class ImtkIdeConfigDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = "http://xml.norberen.com/schema/imtkideconfig/v1.0/mfimtkideconfig.xsd";

    private java.lang.String xmlName = "ImtkIdeConfig";

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public ImtkIdeConfigDescriptor()
    {
        super();
        // Declares the content model as a sequence. Every field registered below is an attribute,
        // so there are no child elements for it to order.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        // desc, handler and fieldValidator are reused for all six fields. Each is reassigned only
        // after the previous descriptor has been registered and given its validator.
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _xCoordinate
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_xCoordinate", "xCoordinate", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for the xCoordinate attribute. The yCoordinate, width and height handlers below
        // repeat this pattern with their own getter and setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                // The int is boxed because the handler works with Objects. A fresh config reports
                // 0.
                return java.lang.Integer.valueOf(target.getXCoordinate());
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // ignore null values for non optional primitives
                    if (value == null) {
                        // A null leaves the field untouched: a config whose x was 120 keeps 120
                        // rather than being reset to 0.
                        return;
                    }
                    // The value must arrive as an Integer; any other type fails this cast and is
                    // wrapped below.
                    target.setXCoordinate(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    // Every failure becomes an IllegalStateException with only the original
                    // exception's text, not the exception itself.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Attributes hold plain values, so there is no nested object to create.
                return null;
            }
        };
        desc.setHandler(handler);
        // desc is registered before its validator is set. The registered descriptor and desc are
        // the same object, so setting the validator on it afterwards still applies.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _yCoordinate
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_yCoordinate", "yCoordinate", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                // Same boxing as xCoordinate, for yCoordinate.
                return java.lang.Integer.valueOf(target.getYCoordinate());
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // ignore null values for non optional primitives
                    if (value == null) {
                        // Null keeps the current y value.
                        return;
                    }
                    // Stored as given, with no range check, so a negative y such as -40 is kept.
                    target.setYCoordinate(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _width
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_width", "width", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                // Boxes the width; a fresh config reports 0.
                return java.lang.Integer.valueOf(target.getWidth());
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // ignore null values for non optional primitives
                    if (value == null) {
                        // Null keeps the current width. Other values are stored as given,
                        // including 0 or negatives.
                        return;
                    }
                    target.setWidth(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _height
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_height", "height", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                // Boxes the height; a fresh config reports 0.
                return java.lang.Integer.valueOf(target.getHeight());
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // ignore null values for non optional primitives
                    if (value == null) {
                        // Null keeps the current height, as with the other int fields.
                        return;
                    }
                    target.setHeight(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _defaultDirectory
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_defaultDirectory", "defaultDirectory", org.exolab.castor.xml.NodeType.Attribute);
        // Strings cannot change in place, so the field is flagged immutable: a new value replaces
        // the old one rather than being modified.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                // Returns null when no default directory was set.
                return target.getDefaultDirectory();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // Unlike the int handlers, null is not skipped, so a null value replaces an
                    // earlier directory.
                    target.setDefaultDirectory((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    // A value that is not a String fails the cast and surfaces as
                    // IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _lastOpenedFile
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_lastOpenedFile", "lastOpenedFile", org.exolab.castor.xml.NodeType.Attribute);
        // Flagged immutable for the same reason as defaultDirectory.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                return target.getLastOpenedFile();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig target = (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) object;
                    // A null value is stored here as well, replacing any earlier file name.
                    target.setLastOpenedFile((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Last descriptor registered. The six are added in the order x, y, width, height,
        // defaultDirectory, lastOpenedFile.
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Null: no access mode is declared for this class.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No superclass descriptor, so ImtkIdeConfig is described on its own.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The class this descriptor describes, the same one ImtkIdeConfig.unmarshal passes to the
        // Unmarshaller.
        return com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so this returns null.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Acts as its own TypeValidator, so ImtkIdeConfig.validate checks the six field
        // descriptors and their FieldValidators.
        return this;
    }

    public java.lang.String getXMLName()
    {
        // Returns ImtkIdeConfig, the root element name.
        return xmlName;
    }

}
