package com.norberen.imtk.xml.mfimtksi;

/**
 * Castor class descriptor that maps DeploymentServer to the element deploymentServer.
 */
public class DeploymentServerDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

    private java.lang.String xmlName = "deploymentServer";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public DeploymentServerDescriptor()
    {
        super();
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _serverName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverName", "serverName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return target.getServerName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    target.setServerName((java.lang.String) value);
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

        //-- _deployerName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_deployerName", "deployerName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return target.getDeployerName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    target.setDeployerName((java.lang.String) value);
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

        //-- _deployerAddress
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_deployerAddress", "deployerAddress", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return target.getDeployerAddress();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    target.setDeployerAddress((java.lang.String) value);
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

        //-- _enterpriseServerRuntimeEnvironmentEnabled
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_enterpriseServerRuntimeEnvironmentEnabled", "enterpriseServerRuntimeEnvironmentEnabled", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return (target.getEnterpriseServerRuntimeEnvironmentEnabled() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    // if null, use the schema default (false)
                    if (value == null) {
                        target.setEnterpriseServerRuntimeEnvironmentEnabled(false);
                        return;
                    }
                    target.setEnterpriseServerRuntimeEnvironmentEnabled(((java.lang.Boolean) value).booleanValue());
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

        //-- _serviceName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serviceName", "serviceName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return target.getServiceName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    target.setServiceName((java.lang.String) value);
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

        //-- _transactionManagement
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType.class, "_transactionManagement", "transactionManagement", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                return target.getTransactionManagement();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.DeploymentServer target = (com.norberen.imtk.xml.mfimtksi.DeploymentServer) object;
                    target.setTransactionManagement((com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType.class, handler));
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfimtksi.DeploymentServer.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
