/*
 * Describes to Castor how a CobolObject maps to an element named object in the fixed namespace
 * URI. Twelve of its properties are carried as attributes: the strings name, picture and odo; the
 * booleans linkage, sync, redefines and renames; and the ints length, minOccurs, maxOccurs, offset
 * and line. The constructor registers one field descriptor per attribute, each with an anonymous
 * handler that calls the matching getter and setter, which CobolObject inherits from ObjectType.
 * Primitive properties are boxed on read and unboxed on write, and a null value on write is
 * ignored, so the property keeps its current value. Marshal, unmarshal and validate calls on
 * CobolObject reach the bean only through these handlers.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class CobolObjectDescriptor.
 */
public class CobolObjectDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field nsPrefix.
     */
    private java.lang.String nsPrefix;

    /**
     * Field nsURI.
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd";

    /**
     * Field xmlName.
     */
    private java.lang.String xmlName = "object";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public CobolObjectDescriptor()
    {
        super();
        // desc and handler are reassigned for each attribute; every block ends with
        // addFieldDescriptor before the next block overwrites them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // name is a String attribute, so the handler passes values straight through with no
        // conversion and no null check.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                // getName is not declared in CobolObject itself; the call resolves to the accessor
                // inherited from ObjectType.
                return target.getName();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // A value of the wrong type raises ClassCastException here, and the catch
                    // below turns it into IllegalStateException.
                    target.setName((String) value);
                }
                catch (java.lang.Exception ex) {
                    // Only ex.toString() survives, as the message of the new exception; every
                    // handler in this constructor wraps failures the same way.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Null means there is no child object to construct for this field, because the
                // attribute value is assigned directly.
                return null;
            }
        };
        desc.setHandler(handler);
        // Each attribute stores one value, not a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _picture
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_picture", "picture", org.exolab.castor.xml.NodeType.Attribute);
        // picture follows the same pass-through pattern as name, using getPicture and setPicture.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return target.getPicture();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    target.setPicture((String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _linkage
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_linkage", "linkage", org.exolab.castor.xml.NodeType.Attribute);
        // linkage is declared with Boolean.TYPE, a primitive boolean, so this handler has to box
        // on read and unbox on write.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                // getValue must return an Object, so Boolean.valueOf boxes the primitive; for
                // example, true becomes Boolean.TRUE.
                return java.lang.Boolean.valueOf(target.getLinkage());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // Unboxing null would throw NullPointerException. This early return prevents
                    // that and leaves linkage at whatever value it already held.
                    if (value == null) {
                        return;
                    }
                    // Example: a Boolean.TRUE value leads to setLinkage(true); a non-Boolean value
                    // fails the cast and is wrapped below.
                    target.setLinkage(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _length
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_length", "length", org.exolab.castor.xml.NodeType.Attribute);
        // length is a primitive int, so like linkage it needs boxing on read and a null guard on
        // write.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                // Integer.valueOf wraps the int; for example, a length of 80 is returned as an
                // Integer holding 80.
                return java.lang.Integer.valueOf(target.getLength());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // Without this return, intValue on a null Integer would throw
                    // NullPointerException, which the catch would then rethrow as
                    // IllegalStateException.
                    if (value == null) {
                        return;
                    }
                    // Example: an Integer value of 12 leads to setLength(12).
                    target.setLength(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _minOccurs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_minOccurs", "minOccurs", org.exolab.castor.xml.NodeType.Attribute);
        // minOccurs uses the same boxed-int pattern as length.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Integer.valueOf(target.getMinOccurs());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // A null value leaves minOccurs unchanged instead of forcing it to zero.
                    if (value == null) {
                        return;
                    }
                    target.setMinOccurs(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _maxOccurs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_maxOccurs", "maxOccurs", org.exolab.castor.xml.NodeType.Attribute);
        // maxOccurs is another primitive int and mirrors the minOccurs handler.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Integer.valueOf(target.getMaxOccurs());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // As with the other int attributes, null is skipped so that unboxing cannot
                    // fail.
                    if (value == null) {
                        return;
                    }
                    target.setMaxOccurs(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _odo
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_odo", "odo", org.exolab.castor.xml.NodeType.Attribute);
        // odo is a String like name and picture, so it has no null guard and a null value is
        // forwarded to setOdo.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return target.getOdo();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    target.setOdo((String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _offset
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_offset", "offset", org.exolab.castor.xml.NodeType.Attribute);
        // offset is a primitive int handled the same way as length.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Integer.valueOf(target.getOffset());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // Null is ignored, so offset keeps its prior value.
                    if (value == null) {
                        return;
                    }
                    target.setOffset(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _sync
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_sync", "sync", org.exolab.castor.xml.NodeType.Attribute);
        // sync is a primitive boolean handled like linkage, with getSync and setSync.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Boolean.valueOf(target.getSync());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // Guards against unboxing null, which would otherwise end in
                    // IllegalStateException.
                    if (value == null) {
                        return;
                    }
                    target.setSync(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _redefines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_redefines", "redefines", org.exolab.castor.xml.NodeType.Attribute);
        // redefines is a primitive boolean attribute, read through getRedefines and written
        // through setRedefines.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Boolean.valueOf(target.getRedefines());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // Null leaves redefines as it was.
                    if (value == null) {
                        return;
                    }
                    target.setRedefines(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _renames
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_renames", "renames", org.exolab.castor.xml.NodeType.Attribute);
        // renames repeats the boolean pattern with getRenames and setRenames.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Boolean.valueOf(target.getRenames());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // The null guard keeps a missing value from reaching booleanValue.
                    if (value == null) {
                        return;
                    }
                    target.setRenames(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _line
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_line", "line", org.exolab.castor.xml.NodeType.Attribute);
        // line is the last of the int attributes and the last descriptor registered.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                CobolObject target = (CobolObject) object;
                return java.lang.Integer.valueOf(target.getLine());
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CobolObject target = (CobolObject) object;
                    // A null line value is skipped like the other ints.
                    if (value == null) {
                        return;
                    }
                    target.setLine(((java.lang.Integer) value).intValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // After this call the descriptor holds all twelve attribute descriptors; the constructor
        // registers no element descriptors.
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.CobolObjectDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return AccessMode
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // No access mode is declared for this descriptor.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Returns null even though CobolObject extends ObjectType, so the inherited properties are
        // described here directly rather than through a parent descriptor.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this always returns null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        // Binds the descriptor to CobolObject, the class created when an object element is
        // unmarshalled.
        return com.norberen.imtk.xml.mfcobol.CobolObject.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so this returns null.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI()
    {
        // The same URI string appears in AlphanumericRangeDescriptor, so both element types share
        // one namespace.
        return nsURI;
    } //-- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor acts as its own type validator, so validate checks the object against the
        // attribute descriptors registered above.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        // Always object, the element name used together with the namespace URI above.
        return xmlName;
    } //-- java.lang.String getXMLName()

}
