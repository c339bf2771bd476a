/*
 * Maps TunablesTypeChoice objects to and from XML for Castor's data binding. The constructor
 * registers one repeatable element descriptor per child element. Each descriptor gets an anonymous
 * handler that reads the whole collection through the object's getter and appends each unmarshaled
 * child through the matching add method. During unmarshaling Castor asks a handler's newInstance
 * for an empty child object, fills it from the element, then passes it to setValue; during
 * marshaling it calls getValue and writes what comes back. The group is marked as a choice, every
 * element shares one namespace and may be absent, and the trailing methods report the class,
 * namespace and other values the framework queries.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceDescriptor. The tunables of tunablesType, each a list of its own element.
 * 
 */
@SuppressWarnings("rawtypes")
public class TunablesTypeChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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
	private java.lang.String nsURI;

	/**
	 * Field xmlName.
	 */
	private java.lang.String xmlName;

	/**
	 * Field identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;


	//----------------/
	//- Constructors -/
	//----------------/

	public TunablesTypeChoiceDescriptor(
	) {
		// The superclass constructor runs first so the inherited descriptor state exists before
		// setCompositorAsChoice or any addFieldDescriptor call touches it.
		super();
		// getNameSpaceURI returns this stored value. The same literal is repeated on every element
		// descriptor below, so changing it here without changing those would put the class and its
		// child elements in different namespaces.
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		// getXMLName returns this null, so the class reports no element name of its own.
		xmlName = null;
		// Marks the descriptors registered afterwards as members of a choice group rather than a
		// sequence. It is called before the first addFieldDescriptor, so the setting is in place
		// when each element is added.
		setCompositorAsChoice();
		// These three locals are reassigned in every element block. Each block builds its own
		// descriptor, handler and validator, so no two elements share any of these objects, only
		// the variable names.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _same_proc_excl_detectionList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection.class, "_same_proc_excl_detectionList", "same_proc_excl_detection", org.exolab.castor.xml.NodeType.Element);
		// Each element gets its own anonymous XMLFieldHandler subclass bound to
		// TunablesTypeChoice. The handler keeps no state, so the object passed into each call is
		// the only thing it reads or changes.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// On the marshal side the whole same_proc_excl_detection content is fetched in one
			// call. Whatever getSame_proc_excl_detection returns is what Castor iterates and
			// writes as same_proc_excl_detection elements.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				// This cast is not inside a try block. An object that is not a TunablesTypeChoice
				// therefore surfaces as a ClassCastException here, unlike in setValue, where the
				// same failure becomes an IllegalStateException.
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getSame_proc_excl_detection();
			}
			// During unmarshaling this is called once per same_proc_excl_detection element read.
			// It receives the child object that newInstance created for that element.
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				// The cast of the target, the cast of the value and the add call all sit in this
				// one try. A wrong target type, a wrong value type or anything thrown by
				// addSame_proc_excl_detection all reach the same catch.
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// The handler appends rather than replaces, which lets repeated elements
					// accumulate. For example, three same_proc_excl_detection elements in the
					// input lead to three addSame_proc_excl_detection calls, made in the order the
					// parser meets the elements.
					target.addSame_proc_excl_detection( (com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection) value);
				} catch (java.lang.Exception ex) {
					// Only ex.toString(), the exception's class name followed by its message, is
					// carried over as text. The caught exception is not attached as a cause, and a
					// checked exception leaves as this unchecked type.
					throw new IllegalStateException(ex.toString());
				}
			}
			// The parent argument is not consulted. Every call yields a fresh
			// Same_proc_excl_detection for Castor to populate before it is handed to setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection();
			}
		};
		// Attaches the accessors above. The descriptor's constructor already fixed the Java type
		// Same_proc_excl_detection, the field name _same_proc_excl_detectionList, the element name
		// same_proc_excl_detection and the Element node type.
		desc.setHandler(handler);
		// Each element descriptor carries the same namespace the constructor stored in nsURI.
		// Child elements are therefore matched in that namespace, not as unqualified names.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Multivalued tells Castor the element may repeat. That is why the handler pairs a
		// collection-style getter with an add method rather than a plain setter.
		desc.setMultivalued(true);
		// Descriptors are registered in the order of these calls. The validator set a few lines
		// below still reaches this descriptor because desc refers to the very object just
		// registered.
		addFieldDescriptor(desc);
		
		//-- validation code for: _same_proc_excl_detectionList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A minimum of zero means a document with no same_proc_excl_detection element at all still
		// validates. No maximum is set on this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _isam_block_sizeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Isam_block_size.class, "_isam_block_sizeList", "isam_block_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// Whatever getIsam_block_size returns is handed to the marshaler unchanged, which
				// writes one isam_block_size element per entry it finds there.
				return target.getIsam_block_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each isam_block_size occurrence in the input arrives separately, so
					// addIsam_block_size runs once per element rather than once with a complete
					// list.
					target.addIsam_block_size( (com.norberen.imtk.xml.mfappcfg.Isam_block_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Isam_block_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _isam_block_sizeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// With a minimum of zero and no maximum here, any number of isam_block_size elements,
		// including none, passes this field's check.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _lock_modeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Lock_mode.class, "_lock_modeList", "lock_mode", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getLock_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// A value that is not a Lock_mode fails the cast on this line. That
					// ClassCastException is caught below together with anything addLock_mode
					// itself throws.
					target.addLock_mode( (com.norberen.imtk.xml.mfappcfg.Lock_mode) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Lock_mode is created for every lock_mode element, so two occurrences never
				// share, and overwrite, one object.
				return new com.norberen.imtk.xml.mfappcfg.Lock_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// lock_mode is registered after the isam_block_size descriptor and before noretry_on_decl,
		// following the order of the blocks in this constructor.
		addFieldDescriptor(desc);
		
		//-- validation code for: _lock_modeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _noretry_on_declList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Noretry_on_decl.class, "_noretry_on_declList", "noretry_on_decl", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// On the marshal side for noretry_on_decl the handler neither copies nor filters, so
			// the writer sees exactly the collection getNoretry_on_decl returns.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getNoretry_on_decl();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addNoretry_on_decl( (com.norberen.imtk.xml.mfappcfg.Noretry_on_decl) value);
				} catch (java.lang.Exception ex) {
					// A failure while storing a noretry_on_decl value becomes an
					// IllegalStateException whose message is the original exception's toString. A
					// ClassCastException naming the wrong type is one example.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Noretry_on_decl();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// The multivalued flag is what allows noretry_on_decl to repeat, and it matches the
		// add-style setter above.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _noretry_on_declList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _skip_on_lockList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Skip_on_lock.class, "_skip_on_lockList", "skip_on_lock", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				// The incoming object is taken to be a TunablesTypeChoice. This cast is not
				// guarded, whereas the one in setValue is wrapped in try and catch.
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getSkip_on_lock();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each unmarshaled Skip_on_lock goes to addSkip_on_lock. No replacing setter
					// is used, so the handler itself never discards an earlier skip_on_lock value.
					target.addSkip_on_lock( (com.norberen.imtk.xml.mfappcfg.Skip_on_lock) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Skip_on_lock();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _skip_on_lockList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// skip_on_lock is optional: a minimum of zero means its absence is not a validation error.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _long_filenamesList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Long_filenames.class, "_long_filenamesList", "long_filenames", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// One call returns the full long_filenames content to the marshaler. The handler
				// never indexes into it itself.
				return target.getLong_filenames();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addLong_filenames( (com.norberen.imtk.xml.mfappcfg.Long_filenames) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// newInstance receives the containing object as parent but ignores it. The fresh
			// Long_filenames is only tied to a TunablesTypeChoice when setValue adds it.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Long_filenames();
			}
		};
		desc.setHandler(handler);
		// long_filenames is matched in the same namespace as the class. The namespace is set on
		// this descriptor because each element descriptor carries its own.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _long_filenamesList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _cobol_lockingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Cobol_locking.class, "_cobol_lockingList", "cobol_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getCobol_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Two cobol_locking elements in a row produce two separate addCobol_locking
					// calls, each with its own Cobol_locking object from newInstance.
					target.addCobol_locking( (com.norberen.imtk.xml.mfappcfg.Cobol_locking) value);
				} catch (java.lang.Exception ex) {
					// The catch covers every Exception subtype. Even a checked exception from
					// addCobol_locking therefore leaves as the unchecked IllegalStateException
					// that setValue declares.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Cobol_locking();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _cobol_lockingList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		// setValidator comes after addFieldDescriptor and still takes effect, because desc holds
		// the same object that was just registered.
		desc.setValidator(fieldValidator);
		//-- _optimized_seeksList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Optimized_seeks.class, "_optimized_seeksList", "optimized_seeks", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// optimized_seeks is read only through getOptimized_seeks, never from a field of
				// TunablesTypeChoice. The handler depends on that getter alone, not on how the
				// class stores the data.
				return target.getOptimized_seeks();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// The cast to Optimized_seeks relies on the value coming from newInstance
					// below. Any other type lands in the catch.
					target.addOptimized_seeks( (com.norberen.imtk.xml.mfappcfg.Optimized_seeks) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Optimized_seeks();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Adds optimized_seeks as the eighth element descriptor of the choice group.
		addFieldDescriptor(desc);
		
		//-- validation code for: _optimized_seeksList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _max_file_handlesList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_file_handles.class, "_max_file_handlesList", "max_file_handles", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// A plain read through getMax_file_handles. Whatever it returns, null included, goes
			// to the marshaler unchanged, because nothing in between inspects it.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getMax_file_handles();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Every max_file_handles element read from the input becomes one
					// addMax_file_handles call on the TunablesTypeChoice being unmarshaled.
					target.addMax_file_handles( (com.norberen.imtk.xml.mfappcfg.Max_file_handles) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Max_file_handles();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_file_handlesList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Only a lower bound is recorded, so leaving out max_file_handles entirely is accepted by
		// this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _command_line_linkageList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Command_line_linkage.class, "_command_line_linkageList", "command_line_linkage", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getCommand_line_linkage();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				// The target cast, the value cast and addCommand_line_linkage share this try, so a
				// wrong type and an exception inside the add method take the same path out.
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addCommand_line_linkage( (com.norberen.imtk.xml.mfappcfg.Command_line_linkage) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Supplies an empty Command_line_linkage for each command_line_linkage element.
				// Castor populates it from that element before setValue passes it to the add
				// method.
				return new com.norberen.imtk.xml.mfappcfg.Command_line_linkage();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Marks command_line_linkage as repeatable, in line with the collection getter and add
		// method the handler uses.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _command_line_linkageList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _arguments_are_initialList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Arguments_are_initial.class, "_arguments_are_initialList", "arguments_are_initial", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// Marshaling arguments_are_initial uses whatever getArguments_are_initial hands
				// back; this handler makes no copy of it.
				return target.getArguments_are_initial();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addArguments_are_initial is the only write path for arguments_are_initial
					// during unmarshaling. The handler offers no way to clear or replace entries
					// added earlier.
					target.addArguments_are_initial( (com.norberen.imtk.xml.mfappcfg.Arguments_are_initial) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Arguments_are_initial();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Registers arguments_are_initial as the eleventh descriptor. Its validator is attached
		// right after registration.
		addFieldDescriptor(desc);
		
		//-- validation code for: _arguments_are_initialList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _command_line_acceptList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Command_line_accept.class, "_command_line_acceptList", "command_line_accept", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// This handler instance serves both reading and writing of command_line_accept. It is
			// created for this descriptor alone and is not reused by any other element.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getCommand_line_accept();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addCommand_line_accept( (com.norberen.imtk.xml.mfappcfg.Command_line_accept) value);
				} catch (java.lang.Exception ex) {
					// The IllegalStateException message is the caught exception's toString, for
					// example the ClassCastException text when the value is not a
					// Command_line_accept.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Command_line_accept();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _command_line_acceptList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A minOccurs of zero keeps command_line_accept optional in a validated document.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _cobconfig_error_reportList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report.class, "_cobconfig_error_reportList", "cobconfig_error_report", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getCobconfig_error_report's result is returned as is. The multivalued flag below
				// tells Castor to treat it as a collection of entries rather than a single value.
				return target.getCobconfig_error_report();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each parsed cobconfig_error_report element is passed to
					// addCobconfig_error_report in the order the parser reaches it.
					target.addCobconfig_error_report( (com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Cobconfig_error_report is constructed on every call; none is cached
				// between elements.
				return new com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _cobconfig_error_reportList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _program_search_orderList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_search_order.class, "_program_search_orderList", "program_search_order", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The content of getProgram_search_order decides how many program_search_order
				// elements are written when marshaling.
				return target.getProgram_search_order();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addProgram_search_order is called with the Program_search_order built for
					// one element. Repeated elements lead to repeated calls.
					target.addProgram_search_order( (com.norberen.imtk.xml.mfappcfg.Program_search_order) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Program_search_order();
			}
		};
		desc.setHandler(handler);
		// The element name program_search_order is recognised only together with this namespace
		// URI.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_search_orderList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _entry_point_mapperList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_point_mapper.class, "_entry_point_mapperList", "entry_point_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				// Both getValue and setValue cast the incoming object to TunablesTypeChoice, so
				// this handler cannot serve any other class.
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getEntry_point_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addEntry_point_mapper( (com.norberen.imtk.xml.mfappcfg.Entry_point_mapper) value);
				} catch (java.lang.Exception ex) {
					// Any failure while adding an Entry_point_mapper is turned into an
					// IllegalStateException, the first exception type setValue declares.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Entry_point_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_point_mapperList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// entry_point_mapper may be absent, since the minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _environment_mapperList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Environment_mapper.class, "_environment_mapperList", "environment_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// Hands the environment_mapper content from getEnvironment_mapper straight back to
				// the caller.
				return target.getEnvironment_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// The cast ties this handler to Environment_mapper. A value of any type not
					// assignable to it fails here and is rethrown by the catch below.
					target.addEnvironment_mapper( (com.norberen.imtk.xml.mfappcfg.Environment_mapper) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Environment_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// environment_mapper may occur more than once, and each occurrence is stored separately
		// through addEnvironment_mapper.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _environment_mapperList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _program_environment_mapperList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_environment_mapper.class, "_program_environment_mapperList", "program_environment_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// This handler is separate from the environment_mapper one above:
			// program_environment_mapper has its own getter, add method and element class.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getProgram_environment_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addProgram_environment_mapper receives one Program_environment_mapper for
					// each program_environment_mapper element encountered.
					target.addProgram_environment_mapper( (com.norberen.imtk.xml.mfappcfg.Program_environment_mapper) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Program_environment_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_environment_mapperList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// With a zero minimum, a document lacking program_environment_mapper passes this field's
		// validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _case_sensitivityList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Case_sensitivity.class, "_case_sensitivityList", "case_sensitivity", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The value returned by getCase_sensitivity is passed on untouched for the
				// marshaler to write.
				return target.getCase_sensitivity();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addCase_sensitivity( (com.norberen.imtk.xml.mfappcfg.Case_sensitivity) value);
				} catch (java.lang.Exception ex) {
					// A wrongly typed value or a failure inside addCase_sensitivity ends up here.
					// The caller then sees an IllegalStateException carrying only the original's
					// toString text.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A fresh Case_sensitivity for each case_sensitivity element. The parent object
				// passed in is not used.
				return new com.norberen.imtk.xml.mfappcfg.Case_sensitivity();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _case_sensitivityList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _shared_memory_segment_sizeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size.class, "_shared_memory_segment_sizeList", "shared_memory_segment_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getShared_memory_segment_size supplies the entries Castor writes out as
				// shared_memory_segment_size elements.
				return target.getShared_memory_segment_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each Shared_memory_segment_size object is appended, with one
					// addShared_memory_segment_size call per element.
					target.addShared_memory_segment_size( (com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Registers shared_memory_segment_size in the choice group. Adding or removing a block
		// like this one changes which child elements this descriptor knows for TunablesTypeChoice.
		addFieldDescriptor(desc);
		
		//-- validation code for: _shared_memory_segment_sizeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _bll_cell_address_checkList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Bll_cell_address_check.class, "_bll_cell_address_checkList", "bll_cell_address_check", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// As with every element here, the handler is an anonymous subclass, so it calls the
			// typed getter and add method of TunablesTypeChoice directly instead of looking them
			// up by name.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getBll_cell_address_check();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addBll_cell_address_check is invoked once per bll_cell_address_check
					// element, with the object newInstance supplied for it.
					target.addBll_cell_address_check( (com.norberen.imtk.xml.mfappcfg.Bll_cell_address_check) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Bll_cell_address_check();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _bll_cell_address_checkList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// bll_cell_address_check may be missing entirely; the validator only demands zero
		// occurrences.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _dynamic_dictionary_limitList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit.class, "_dynamic_dictionary_limitList", "dynamic_dictionary_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getDynamic_dictionary_limit is read with no null check, so whatever it returns
				// is exactly what Castor receives for marshaling.
				return target.getDynamic_dictionary_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addDynamic_dictionary_limit( (com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit) value);
				} catch (java.lang.Exception ex) {
					// Because the catch takes any Exception, a caller always sees
					// IllegalStateException when storing a dynamic_dictionary_limit value throws
					// an exception.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Adds dynamic_dictionary_limit as the twenty-first element descriptor of the choice
		// group.
		addFieldDescriptor(desc);
		
		//-- validation code for: _dynamic_dictionary_limitList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _dynamic_memory_limitList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit.class, "_dynamic_memory_limitList", "dynamic_memory_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getDynamic_memory_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Repeated dynamic_memory_limit elements each trigger addDynamic_memory_limit
					// with a separate Dynamic_memory_limit object.
					target.addDynamic_memory_limit( (com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// The class created here must agree with the type given to the descriptor and with
				// the cast in setValue. All three name Dynamic_memory_limit, and a mismatch would
				// send every value into the catch.
				return new com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _dynamic_memory_limitList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// dynamic_memory_limit is optional: zero occurrences satisfy the lower bound.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _pc_mono_paletteList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Pc_mono_palette.class, "_pc_mono_paletteList", "pc_mono_palette", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// Reading pc_mono_palette is a single getter call on the cast target, with no
				// further processing.
				return target.getPc_mono_palette();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Unmarshaled Pc_mono_palette values accumulate through addPc_mono_palette;
					// this handler never calls a replacing setter.
					target.addPc_mono_palette( (com.norberen.imtk.xml.mfappcfg.Pc_mono_palette) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Pc_mono_palette();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Flags pc_mono_palette as a repeating element so that every occurrence goes through
		// setValue.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _pc_mono_paletteList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _signal_regimeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Signal_regime.class, "_signal_regimeList", "signal_regime", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// signal_regime is marshaled from the getSignal_regime result, returned without
				// change.
				return target.getSignal_regime();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addSignal_regime( (com.norberen.imtk.xml.mfappcfg.Signal_regime) value);
				} catch (java.lang.Exception ex) {
					// Wraps any failure while storing a Signal_regime. Once its text has been
					// copied into the new exception, the original exception object is not kept.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Signal_regime();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _signal_regimeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// signal_regime may be left out, since its minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _core_on_errorList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Core_on_error.class, "_core_on_errorList", "core_on_error", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// core_on_error gets its own handler instance. Nothing ties its accessors to the
			// debug_on_error handler that follows.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getCore_on_error();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Adds the Core_on_error built for one core_on_error element, so n such
					// elements mean n calls.
					target.addCore_on_error( (com.norberen.imtk.xml.mfappcfg.Core_on_error) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// The new Core_on_error is created without any reference to the parent passed in.
				return new com.norberen.imtk.xml.mfappcfg.Core_on_error();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _core_on_errorList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _debug_on_errorList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Debug_on_error.class, "_debug_on_errorList", "debug_on_error", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getDebug_on_error is returned unchanged to the marshaler.
				return target.getDebug_on_error();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addDebug_on_error receives every debug_on_error element the unmarshaler
					// meets, one call each.
					target.addDebug_on_error( (com.norberen.imtk.xml.mfappcfg.Debug_on_error) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Debug_on_error();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _debug_on_errorList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A document without debug_on_error passes validation; only the lower bound is set.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _debugger_commandList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Debugger_command.class, "_debugger_commandList", "debugger_command", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The debugger_command entries are obtained in one call, and iterating over them
				// is left to Castor.
				return target.getDebugger_command();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addDebugger_command( (com.norberen.imtk.xml.mfappcfg.Debugger_command) value);
				} catch (java.lang.Exception ex) {
					// Any exception while storing a Debugger_command, including a
					// ClassCastException from the casts above, leaves as IllegalStateException.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Debugger_command();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// debugger_command is allowed to repeat, so setValue appends rather than overwrites.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _debugger_commandList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _filename_quote_charList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Filename_quote_char.class, "_filename_quote_charList", "filename_quote_char", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getFilename_quote_char yields what is written out as filename_quote_char
				// elements.
				return target.getFilename_quote_char();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each filename_quote_char element turns into one addFilename_quote_char call.
					target.addFilename_quote_char( (com.norberen.imtk.xml.mfappcfg.Filename_quote_char) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Castor receives a blank Filename_quote_char here and fills it from the element
				// before setValue stores it.
				return new com.norberen.imtk.xml.mfappcfg.Filename_quote_char();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _filename_quote_charList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _filename_escape_charList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Filename_escape_char.class, "_filename_escape_charList", "filename_escape_char", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// This block looks like the filename_quote_char block above but does not depend on it:
			// it has its own element name, class and accessors.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getFilename_escape_char();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addFilename_escape_char is called with the Filename_escape_char objects in
					// the order their elements are read.
					target.addFilename_escape_char( (com.norberen.imtk.xml.mfappcfg.Filename_escape_char) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Filename_escape_char();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _filename_escape_charList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// filename_escape_char is optional under this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_dayList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_day.class, "_current_dayList", "current_day", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// current_day values come from getCurrent_day and are returned without
				// transformation.
				return target.getCurrent_day();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each current_day element is appended through addCurrent_day.
					target.addCurrent_day( (com.norberen.imtk.xml.mfappcfg.Current_day) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_day();
			}
		};
		desc.setHandler(handler);
		// current_day is recognised only in the namespace shared by all element descriptors of
		// this class.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_dayList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_monthList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_month.class, "_current_monthList", "current_month", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getCurrent_month provides the current_month content for marshaling.
				return target.getCurrent_month();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addCurrent_month( (com.norberen.imtk.xml.mfappcfg.Current_month) value);
				} catch (java.lang.Exception ex) {
					// A failure inside addCurrent_month, or a value of the wrong type, surfaces as
					// IllegalStateException with the original text as its message.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_month();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_monthList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Zero current_month elements are acceptable to this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_yearList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_year.class, "_current_yearList", "current_year", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// current_year is read from getCurrent_year in one step.
				return target.getCurrent_year();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addCurrent_year is called for every current_year element, so two
					// current_year elements give two calls, each with its own Current_year.
					target.addCurrent_year( (com.norberen.imtk.xml.mfappcfg.Current_year) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_year();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Registers the current_year descriptor, the thirty-second one in this constructor.
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_yearList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _sort_memoryList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Sort_memory.class, "_sort_memoryList", "sort_memory", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The result of getSort_memory is what the marshaler turns into sort_memory
				// elements.
				return target.getSort_memory();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One Sort_memory per sort_memory element is appended through addSort_memory.
					target.addSort_memory( (com.norberen.imtk.xml.mfappcfg.Sort_memory) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Each call constructs a new Sort_memory; the parent argument plays no part.
				return new com.norberen.imtk.xml.mfappcfg.Sort_memory();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _sort_memoryList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _default_cancel_modeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Default_cancel_mode.class, "_default_cancel_modeList", "default_cancel_mode", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// default_cancel_mode is read with getDefault_cancel_mode and passed through
				// unchanged.
				return target.getDefault_cancel_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addDefault_cancel_mode( (com.norberen.imtk.xml.mfappcfg.Default_cancel_mode) value);
				} catch (java.lang.Exception ex) {
					// If storing a Default_cancel_mode fails with any exception, it is reported as
					// IllegalStateException with the original's toString as the message.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Default_cancel_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _default_cancel_modeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// default_cancel_mode can be absent; the minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _nulls_in_ls_filesList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files.class, "_nulls_in_ls_filesList", "nulls_in_ls_files", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// nulls_in_ls_files is fetched with getNulls_in_ls_files for the marshaler to
				// write.
				return target.getNulls_in_ls_files();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each nulls_in_ls_files element reaches addNulls_in_ls_files through exactly
					// one setValue call.
					target.addNulls_in_ls_files( (com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Marked multivalued so that repeated nulls_in_ls_files elements are all delivered to
		// setValue.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _nulls_in_ls_filesList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _stable_sortList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Stable_sort.class, "_stable_sortList", "stable_sort", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getStable_sort gives the marshaler the stable_sort content.
				return target.getStable_sort();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addStable_sort receives the Stable_sort created for one stable_sort element.
					target.addStable_sort( (com.norberen.imtk.xml.mfappcfg.Stable_sort) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Stable_sort();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _stable_sortList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// stable_sort is optional in validated documents.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _execute_error_intList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Execute_error_int.class, "_execute_error_intList", "execute_error_int", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// execute_error_int is read through getExecute_error_int with no processing in
				// between.
				return target.getExecute_error_int();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addExecute_error_int call is made per execute_error_int element read.
					target.addExecute_error_int( (com.norberen.imtk.xml.mfappcfg.Execute_error_int) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Execute_error_int is made for each element, so occurrences do not share an
				// object.
				return new com.norberen.imtk.xml.mfappcfg.Execute_error_int();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _execute_error_intList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _suppress_divide_by_zeroList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero.class, "_suppress_divide_by_zeroList", "suppress_divide_by_zero", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The result of getSuppress_divide_by_zero is what gets written as
				// suppress_divide_by_zero elements.
				return target.getSuppress_divide_by_zero();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addSuppress_divide_by_zero( (com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero) value);
				} catch (java.lang.Exception ex) {
					// Any exception from the casts or from addSuppress_divide_by_zero is rethrown
					// as IllegalStateException.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _suppress_divide_by_zeroList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Leaving out suppress_divide_by_zero does not fail validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _validate_numeric_fieldsList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields.class, "_validate_numeric_fieldsList", "validate_numeric_fields", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// The validate_numeric_fields content is obtained with a single getter call.
				return target.getValidate_numeric_fields();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addValidate_numeric_fields takes each Validate_numeric_fields object as it
					// is unmarshaled.
					target.addValidate_numeric_fields( (com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// validate_numeric_fields can repeat, and each occurrence is passed on separately.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _validate_numeric_fieldsList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _ansi_debug_switchList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_debug_switch.class, "_ansi_debug_switchList", "ansi_debug_switch", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getAnsi_debug_switch is the sole source for marshaling ansi_debug_switch.
				return target.getAnsi_debug_switch();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each ansi_debug_switch element appends one Ansi_debug_switch.
					target.addAnsi_debug_switch( (com.norberen.imtk.xml.mfappcfg.Ansi_debug_switch) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Ansi_debug_switch();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_debug_switchList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Zero occurrences of ansi_debug_switch are allowed.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _console_sizeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Console_size.class, "_console_sizeList", "console_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// console_size values come from getConsole_size, returned as is.
				return target.getConsole_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addConsole_size receives one Console_size per console_size element.
					target.addConsole_size( (com.norberen.imtk.xml.mfappcfg.Console_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Creates the empty Console_size that Castor populates from a console_size
				// element.
				return new com.norberen.imtk.xml.mfappcfg.Console_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _console_sizeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _ansi_space_stripList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_space_strip.class, "_ansi_space_stripList", "ansi_space_strip", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// ansi_space_strip is read through getAnsi_space_strip.
				return target.getAnsi_space_strip();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addAnsi_space_strip( (com.norberen.imtk.xml.mfappcfg.Ansi_space_strip) value);
				} catch (java.lang.Exception ex) {
					// A failure while storing ansi_space_strip comes out as IllegalStateException
					// holding the original exception's toString.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Ansi_space_strip();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_space_stripList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// ansi_space_strip need not appear in the document.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _console_redirectionList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Console_redirection.class, "_console_redirectionList", "console_redirection", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getConsole_redirection provides the console_redirection entries to be written.
				return target.getConsole_redirection();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each console_redirection element becomes one addConsole_redirection call.
					target.addConsole_redirection( (com.norberen.imtk.xml.mfappcfg.Console_redirection) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Console_redirection();
			}
		};
		desc.setHandler(handler);
		// Binds console_redirection to the namespace used by every element of this class.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _console_redirectionList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _errors_to_stderrList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Errors_to_stderr.class, "_errors_to_stderrList", "errors_to_stderr", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// errors_to_stderr is marshaled from whatever getErrors_to_stderr returns.
				return target.getErrors_to_stderr();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each unmarshaled Errors_to_stderr is appended through addErrors_to_stderr,
					// once per errors_to_stderr element.
					target.addErrors_to_stderr( (com.norberen.imtk.xml.mfappcfg.Errors_to_stderr) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Errors_to_stderr();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _errors_to_stderrList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// errors_to_stderr is optional; its validator sets only a zero minimum.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _faultfind_levelList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_level.class, "_faultfind_levelList", "faultfind_level", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// faultfind_level begins three faultfind element blocks. Each has its own handler,
			// class and accessors, and nothing in this code links them to each other.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getFaultfind_level();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Every faultfind_level element adds one Faultfind_level through
					// addFaultfind_level.
					target.addFaultfind_level( (com.norberen.imtk.xml.mfappcfg.Faultfind_level) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Faultfind_level is returned whatever parent is passed in.
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_level();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_levelList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _faultfind_outfileList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_outfile.class, "_faultfind_outfileList", "faultfind_outfile", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getFaultfind_outfile supplies faultfind_outfile for marshaling.
				return target.getFaultfind_outfile();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addFaultfind_outfile( (com.norberen.imtk.xml.mfappcfg.Faultfind_outfile) value);
				} catch (java.lang.Exception ex) {
					// A failed cast to Faultfind_outfile, or an exception from
					// addFaultfind_outfile, becomes IllegalStateException here.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_outfile();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_outfileList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// faultfind_outfile may be absent from the document.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _faultfind_recsizeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_recsize.class, "_faultfind_recsizeList", "faultfind_recsize", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// faultfind_recsize is read with getFaultfind_recsize.
				return target.getFaultfind_recsize();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addFaultfind_recsize is called once per faultfind_recsize element.
					target.addFaultfind_recsize( (com.norberen.imtk.xml.mfappcfg.Faultfind_recsize) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_recsize();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// faultfind_recsize may repeat, and each occurrence is appended rather than replacing the
		// previous one.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_recsizeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _keisen_whiteList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Keisen_white.class, "_keisen_whiteList", "keisen_white", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getKeisen_white returns the content that is written as keisen_white.
				return target.getKeisen_white();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each keisen_white element adds one Keisen_white through addKeisen_white.
					target.addKeisen_white( (com.norberen.imtk.xml.mfappcfg.Keisen_white) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Keisen_white();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _keisen_whiteList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// keisen_white is optional; a minimum of zero is the only bound.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _screen_attributeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_attribute.class, "_screen_attributeList", "screen_attribute", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// screen_attribute is marshaled from getScreen_attribute's return value,
				// unaltered.
				return target.getScreen_attribute();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each screen_attribute element results in one addScreen_attribute call with
					// its own Screen_attribute.
					target.addScreen_attribute( (com.norberen.imtk.xml.mfappcfg.Screen_attribute) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// newInstance builds a new Screen_attribute without looking at the parent
				// argument.
				return new com.norberen.imtk.xml.mfappcfg.Screen_attribute();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_attributeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _printer_redirectionList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Printer_redirection.class, "_printer_redirectionList", "printer_redirection", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getPrinter_redirection supplies the printer_redirection content for writing.
				return target.getPrinter_redirection();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addPrinter_redirection( (com.norberen.imtk.xml.mfappcfg.Printer_redirection) value);
				} catch (java.lang.Exception ex) {
					// Casting or adding failures for printer_redirection leave as
					// IllegalStateException carrying the original toString.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Printer_redirection();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _printer_redirectionList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// printer_redirection may be omitted without failing this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _intra_process_record_lockingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Intra_process_record_locking.class, "_intra_process_record_lockingList", "intra_process_record_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// intra_process_record_locking is read via getIntra_process_record_locking and
				// returned unchanged.
				return target.getIntra_process_record_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addIntra_process_record_locking is called once for each
					// intra_process_record_locking element parsed.
					target.addIntra_process_record_locking( (com.norberen.imtk.xml.mfappcfg.Intra_process_record_locking) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Intra_process_record_locking();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// intra_process_record_locking is declared repeatable, so each occurrence arrives
		// separately at setValue.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _intra_process_record_lockingList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _oc_compat_lockingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Oc_compat_locking.class, "_oc_compat_lockingList", "oc_compat_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getOc_compat_locking provides the oc_compat_locking entries to the marshaler.
				return target.getOc_compat_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each oc_compat_locking element appends one Oc_compat_locking through
					// addOc_compat_locking.
					target.addOc_compat_locking( (com.norberen.imtk.xml.mfappcfg.Oc_compat_locking) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Oc_compat_locking();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _oc_compat_lockingList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// oc_compat_locking is optional, since the minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _multi_close_limitList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Multi_close_limit.class, "_multi_close_limitList", "multi_close_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// multi_close_limit content is fetched with getMulti_close_limit.
				return target.getMulti_close_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addMulti_close_limit call is made per multi_close_limit element.
					target.addMulti_close_limit( (com.norberen.imtk.xml.mfappcfg.Multi_close_limit) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Multi_close_limit is created for each element, independent of the parent
				// passed in.
				return new com.norberen.imtk.xml.mfappcfg.Multi_close_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _multi_close_limitList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _win9x_shiftlock_fixList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix.class, "_win9x_shiftlock_fixList", "win9x_shiftlock_fix", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getWin9x_shiftlock_fix yields the win9x_shiftlock_fix content for marshaling.
				return target.getWin9x_shiftlock_fix();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addWin9x_shiftlock_fix( (com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix) value);
				} catch (java.lang.Exception ex) {
					// Any exception while storing a Win9x_shiftlock_fix is rethrown as
					// IllegalStateException with its text.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _win9x_shiftlock_fixList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// win9x_shiftlock_fix need not occur at all.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _sync_network_file_timeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Sync_network_file_time.class, "_sync_network_file_timeList", "sync_network_file_time", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// sync_network_file_time is read through getSync_network_file_time without change.
				return target.getSync_network_file_time();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each sync_network_file_time element becomes one addSync_network_file_time
					// call.
					target.addSync_network_file_time( (com.norberen.imtk.xml.mfappcfg.Sync_network_file_time) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Sync_network_file_time();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// sync_network_file_time may repeat, and every occurrence goes through setValue.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _sync_network_file_timeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _program_search_intgntList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_search_intgnt.class, "_program_search_intgntList", "program_search_intgnt", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// program_search_intgnt has its own handler, separate from program_search_order above:
			// its own getter, add method and element class.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				return target.getProgram_search_intgnt();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// addProgram_search_intgnt receives one Program_search_intgnt per
					// program_search_intgnt element.
					target.addProgram_search_intgnt( (com.norberen.imtk.xml.mfappcfg.Program_search_intgnt) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Program_search_intgnt();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_search_intgntList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// program_search_intgnt is optional under this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _routine_table_sizeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Routine_table_size.class, "_routine_table_sizeList", "routine_table_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getRoutine_table_size supplies routine_table_size for writing.
				return target.getRoutine_table_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each routine_table_size element adds one Routine_table_size through
					// addRoutine_table_size.
					target.addRoutine_table_size( (com.norberen.imtk.xml.mfappcfg.Routine_table_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// newInstance returns a fresh Routine_table_size on every call.
				return new com.norberen.imtk.xml.mfappcfg.Routine_table_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _routine_table_sizeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _entry_name_mapperList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_name_mapper.class, "_entry_name_mapperList", "entry_name_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// entry_name_mapper is read with getEntry_name_mapper, a separate accessor from
				// entry_point_mapper's.
				return target.getEntry_name_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addEntry_name_mapper( (com.norberen.imtk.xml.mfappcfg.Entry_name_mapper) value);
				} catch (java.lang.Exception ex) {
					// A failure while adding an Entry_name_mapper surfaces as
					// IllegalStateException with the original's toString.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Entry_name_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_name_mapperList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// entry_name_mapper may be absent; only a zero minimum applies.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _max_heapsList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_heaps.class, "_max_heapsList", "max_heaps", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getMax_heaps supplies the max_heaps content to the marshaler.
				return target.getMax_heaps();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each max_heaps element leads to one addMax_heaps call with its own
					// Max_heaps.
					target.addMax_heaps( (com.norberen.imtk.xml.mfappcfg.Max_heaps) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Max_heaps();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// max_heaps is flagged repeatable, so each occurrence is passed to setValue separately.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_heapsList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _max_streamsList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_streams.class, "_max_streamsList", "max_streams", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// max_streams is read through getMax_streams and passed on as is.
				return target.getMax_streams();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addMax_streams call is made per max_streams element read.
					target.addMax_streams( (com.norberen.imtk.xml.mfappcfg.Max_streams) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Max_streams();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_streamsList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// max_streams may be omitted; the minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _redir_stdin_is_recsqList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq.class, "_redir_stdin_is_recsqList", "redir_stdin_is_recsq", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getRedir_stdin_is_recsq provides the redir_stdin_is_recsq content.
				return target.getRedir_stdin_is_recsq();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addRedir_stdin_is_recsq( (com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq) value);
				} catch (java.lang.Exception ex) {
					// A wrong type or a failure in addRedir_stdin_is_recsq is reported as
					// IllegalStateException.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Each redir_stdin_is_recsq element gets a new Redir_stdin_is_recsq, ignoring the
				// parent argument.
				return new com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _redir_stdin_is_recsqList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _screen_linesList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_lines.class, "_screen_linesList", "screen_lines", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// screen_lines is marshaled from what getScreen_lines returns.
				return target.getScreen_lines();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each screen_lines element appends one Screen_lines via addScreen_lines.
					target.addScreen_lines( (com.norberen.imtk.xml.mfappcfg.Screen_lines) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Screen_lines();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_linesList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// screen_lines is optional; no element is required.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _screen_colsList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_cols.class, "_screen_colsList", "screen_cols", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getScreen_cols supplies screen_cols, read independently of screen_lines.
				return target.getScreen_cols();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addScreen_cols call is made for each screen_cols element.
					target.addScreen_cols( (com.norberen.imtk.xml.mfappcfg.Screen_cols) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Screen_cols();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// screen_cols is marked multivalued, so repeated occurrences each reach setValue.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_colsList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _ansi_input_modeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_input_mode.class, "_ansi_input_modeList", "ansi_input_mode", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// ansi_input_mode is read via getAnsi_input_mode without modification.
				return target.getAnsi_input_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addAnsi_input_mode( (com.norberen.imtk.xml.mfappcfg.Ansi_input_mode) value);
				} catch (java.lang.Exception ex) {
					// Any exception while storing an Ansi_input_mode becomes IllegalStateException
					// carrying its toString.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Ansi_input_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_input_modeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// ansi_input_mode may be absent from a valid document.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _pipe_delayList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Pipe_delay.class, "_pipe_delayList", "pipe_delay", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getPipe_delay provides the pipe_delay content for marshaling.
				return target.getPipe_delay();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each pipe_delay element appends one Pipe_delay through addPipe_delay.
					target.addPipe_delay( (com.norberen.imtk.xml.mfappcfg.Pipe_delay) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// newInstance yields a new Pipe_delay for each pipe_delay element, independent of
				// the parent.
				return new com.norberen.imtk.xml.mfappcfg.Pipe_delay();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _pipe_delayList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_hourList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_hour.class, "_current_hourList", "current_hour", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// current_hour is read with getCurrent_hour, separately from the current_day,
				// current_month and current_year handlers.
				return target.getCurrent_hour();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each current_hour element results in one addCurrent_hour call.
					target.addCurrent_hour( (com.norberen.imtk.xml.mfappcfg.Current_hour) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_hour();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_hourList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// current_hour is optional; the minimum is zero.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_minuteList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_minute.class, "_current_minuteList", "current_minute", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getCurrent_minute supplies current_minute for writing.
				return target.getCurrent_minute();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addCurrent_minute call is made per current_minute element.
					target.addCurrent_minute( (com.norberen.imtk.xml.mfappcfg.Current_minute) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_minute();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// current_minute may repeat, with each occurrence delivered to setValue on its own.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_minuteList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _current_secondList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_second.class, "_current_secondList", "current_second", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// current_second is read through getCurrent_second and returned unchanged.
				return target.getCurrent_second();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					target.addCurrent_second( (com.norberen.imtk.xml.mfappcfg.Current_second) value);
				} catch (java.lang.Exception ex) {
					// A failure while adding a Current_second leaves as IllegalStateException with
					// the original's text.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_second();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_secondList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// current_second need not be present.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _timewarp_dynamicList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic.class, "_timewarp_dynamicList", "timewarp_dynamic", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getTimewarp_dynamic provides the timewarp_dynamic content to the marshaler.
				return target.getTimewarp_dynamic();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each timewarp_dynamic element is appended via addTimewarp_dynamic.
					target.addTimewarp_dynamic( (com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// Registers timewarp_dynamic; its validator follows and reaches it through the same desc
		// reference.
		addFieldDescriptor(desc);
		
		//-- validation code for: _timewarp_dynamicList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _datewarp_dynamicList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic.class, "_datewarp_dynamicList", "datewarp_dynamic", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// datewarp_dynamic is read with getDatewarp_dynamic, separately from
				// timewarp_dynamic.
				return target.getDatewarp_dynamic();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// One addDatewarp_dynamic call is made per datewarp_dynamic element.
					target.addDatewarp_dynamic( (com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _datewarp_dynamicList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// datewarp_dynamic is optional under this validator.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _use_lock_waitList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Use_lock_wait.class, "_use_lock_waitList", "use_lock_wait", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoice target = (TunablesTypeChoice) object;
				// getUse_lock_wait supplies the use_lock_wait content for marshaling.
				return target.getUse_lock_wait();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoice target = (TunablesTypeChoice) object;
					// Each use_lock_wait element appends one Use_lock_wait through
					// addUse_lock_wait.
					target.addUse_lock_wait( (com.norberen.imtk.xml.mfappcfg.Use_lock_wait) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Use_lock_wait();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		// use_lock_wait is the last of the 71 element descriptors registered, so it comes last in
		// registration order.
		addFieldDescriptor(desc);
		
		//-- validation code for: _use_lock_waitList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// As with every element above, use_lock_wait may appear zero times.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceDescriptor()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	) {
		// No access mode is declared for this descriptor; callers receive null and get no mode to
		// act on.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		// Null reports that no parent class descriptor is extended, so no inherited field
		// descriptors are added through this method.
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// Returns the identity field. The constructor never assigns it, so a newly built
		// descriptor returns null here.
		return identity;
	} //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 * @return  the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass(
	) {
		// The class literal ties this descriptor to TunablesTypeChoice. Its raw Class return type
		// is what the rawtypes suppression on the class covers.
		return com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 * @return  the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix(
	) {
		// The constructor never assigns nsPrefix, so this returns null and no prefix is supplied
		// for marshaling.
		return nsPrefix;
	} //-- java.lang.String getNameSpacePrefix() 

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 * @return  the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI(
	) {
		// Returns the namespace stored by the constructor, the same one each child element
		// descriptor was given.
		return nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator(
	) {
		// The descriptor acts as its own TypeValidator. Validation of a TunablesTypeChoice
		// therefore goes through the inherited descriptor logic together with the FieldValidators
		// attached to each element.
		return this;
	} //-- org.exolab.castor.xml.TypeValidator getValidator() 

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 * @return  the XML Name for this Class.
	 */
	public java.lang.String getXMLName(
	) {
		// Returns the null that the constructor assigned to xmlName.
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
