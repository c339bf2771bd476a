/*
 * Tells the Castor XML binding how a TunablesTypeChoiceItem maps to XML elements. The constructor
 * marks the item's children as a choice group and registers one element field descriptor for each
 * possible child. Each descriptor has a handler: getValue reads the child from an item when Castor
 * writes XML, while newInstance creates an empty child and setValue stores it on the item when
 * Castor reads XML. The remaining methods return fixed values: the item class, the namespace, a
 * null XML name and prefix, and this descriptor as its own validator. No method shown here changes
 * this state after construction.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceItemDescriptor. One tunable of tunablesType.
 * 
 */
@SuppressWarnings("rawtypes")
public class TunablesTypeChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

	public TunablesTypeChoiceItemDescriptor(
	) {
		// Explicit call to the no-argument base constructor. The base object it builds is what
		// setCompositorAsChoice and every addFieldDescriptor call below modify, so those calls
		// only make sense after it.
		super();
		// getNameSpaceURI returns this namespace for the item. The same literal is repeated in
		// every setNameSpaceURI call below, so editing only one copy would leave the item and some
		// of its children in different namespaces.
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		// The field already defaults to null; this assignment makes the null XML name explicit,
		// and getXMLName passes it on unchanged. The descriptor names no element for the item
		// itself; only the child descriptors registered below carry element names.
		xmlName = null;
		// Marks the children registered below as alternatives of a choice group rather than a
		// sequence, so a valid item carries one of them instead of all of them in order.
		setCompositorAsChoice();
		// One variable is reused by all 88 child blocks. Each block points it at a new descriptor
		// only after the previous one has been registered, so the reassignment never alters a
		// descriptor that is already stored.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		// Reused like desc. 84 blocks assign a fresh anonymous handler, and four blocks
		// (optimized_seeks, mfpm_external_data31, no_mfredir and
		// entry_point_mapper_alias_exists_error) assign an instance of a separate handler class
		// instead.
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		// Each block assigns a brand-new FieldValidator to this variable, so no two child
		// descriptors ever share a validator object.
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _same_proc_excl_detection
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection.class, "_same_proc_excl_detection", "same_proc_excl_detection", org.exolab.castor.xml.NodeType.Element);
		// An anonymous XMLFieldHandler that binds the element same_proc_excl_detection to the
		// item's getter and setter. It is created inside a constructor, so it is an inner class
		// holding a reference to this descriptor, although none of its three methods use that
		// reference.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			// Called while marshalling. The object argument is the TunablesTypeChoiceItem being
			// written, and the result is the child object that Castor turns into the
			// same_proc_excl_detection element.
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				// This cast sits outside any try block. Passing something other than a
				// TunablesTypeChoiceItem raises a plain ClassCastException to the caller, whereas
				// setValue turns the same kind of failure into an IllegalStateException.
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSame_proc_excl_detection();
			}
			// Called while unmarshalling, once Castor holds a child object built for the
			// same_proc_excl_detection element, to store that child on the item being read.
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				// The try block covers both casts and the setter call, so a failure from any of
				// the three is reported in the same way by the catch below.
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// If Castor supplies an object of another child type, for example a Lock_mode,
					// this cast throws ClassCastException, which the catch turns into an
					// IllegalStateException. A null value passes the cast, so what null does is up
					// to setSame_proc_excl_detection.
					target.setSame_proc_excl_detection( (com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection) value);
				} catch (java.lang.Exception ex) {
					// Only the text of the caught exception survives: the new
					// IllegalStateException carries ex.toString() as its message, such as the
					// exception's class name followed by its message, but not the original
					// exception as a cause. An IllegalArgumentException thrown by the setter is
					// also caught here and rethrown as IllegalStateException.
					throw new IllegalStateException(ex.toString());
				}
			}
			// The parent argument is ignored; each call returns a new, empty child. Castor fills
			// this object from the element's content and later passes it to setValue, so nothing
			// here presets any values.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection();
			}
		};
		// Attaches this block's handler to the descriptor. The handler variable is reassigned in
		// the next block, but the descriptor keeps the instance passed here.
		desc.setHandler(handler);
		// The child element has to be qualified with the same namespace as the item (nsURI above);
		// otherwise the element name alone would not match during reading.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// The field is single-valued: the handler moves one object through one getter and one
		// setter, not a collection of objects.
		desc.setMultivalued(false);
		// Registers the finished descriptor with the class descriptor. Children are registered in
		// the order they appear in this constructor.
		addFieldDescriptor(desc);
		
		//-- validation code for: _same_proc_excl_detection
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator is attached after registration. This still takes effect because desc
		// refers to the descriptor that was just registered. No bounds are configured on the
		// validator here, so it keeps the library's default settings.
		desc.setValidator(fieldValidator);
		//-- _isam_open_key_check
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Isam_open_key_check.class, "_isam_open_key_check", "isam_open_key_check", org.exolab.castor.xml.NodeType.Element);
		// Same three callbacks, bound to isam_open_key_check. Each inline handler is its own
		// anonymous class, so editing one block's handler never changes another child's behavior.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getIsam_open_key_check();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace: when the unmarshaller supplies an Isam_open_key_check, the cast
					// succeeds and setIsam_open_key_check stores it. An Isam_block_size passed by
					// mistake fails the cast and surfaces as IllegalStateException.
					target.setIsam_open_key_check( (com.norberen.imtk.xml.mfappcfg.Isam_open_key_check) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Isam_open_key_check();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _isam_open_key_check
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _isam_block_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Isam_block_size.class, "_isam_block_size", "isam_block_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// Returns whatever getIsam_block_size gives back. This line does not copy or
				// convert it, so the marshaller works with the object stored in the item.
				return target.getIsam_block_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setIsam_block_size( (com.norberen.imtk.xml.mfappcfg.Isam_block_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A fresh Isam_block_size on each call means two isam_block_size elements read
				// into two items never share one child object through this factory.
				return new com.norberen.imtk.xml.mfappcfg.Isam_block_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _isam_block_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _lock_mode
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Lock_mode.class, "_lock_mode", "lock_mode", org.exolab.castor.xml.NodeType.Element);
		// The mapping rule, using lock_mode as an example: the descriptor's field name is
		// "_lock_mode" and its element name is "lock_mode", so the XML name is the field name
		// without its leading underscore. This holds for every child except the one read from
		// cobol_switch.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getLock_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// To add a new child, copy a block and change every occurrence together: the
					// class literal, the field name, the element name, the getter, the setter and
					// both casts, plus the newInstance type. A mismatch between the setter cast
					// and the newInstance type would fail at the cast on every read.
					target.setLock_mode( (com.norberen.imtk.xml.mfappcfg.Lock_mode) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Lock_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _lock_mode
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _noretry_on_decl
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Noretry_on_decl.class, "_noretry_on_decl", "noretry_on_decl", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// getValue declares IllegalStateException but throws nothing itself. Any exception
				// here can only come from the cast or from getNoretry_on_decl, and it reaches the
				// marshaller unchanged.
				return target.getNoretry_on_decl();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setNoretry_on_decl( (com.norberen.imtk.xml.mfappcfg.Noretry_on_decl) value);
				} catch (java.lang.Exception ex) {
					// Callers of setValue for noretry_on_decl therefore see only
					// IllegalStateException or Error, whatever the setter or cast threw. Code that
					// needs the original exception type cannot get it from this handler.
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Noretry_on_decl();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _noretry_on_decl
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _skip_on_lock
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Skip_on_lock.class, "_skip_on_lock", "skip_on_lock", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSkip_on_lock();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setSkip_on_lock( (com.norberen.imtk.xml.mfappcfg.Skip_on_lock) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// As in every inline handler, newInstance does not look at the parent item, so a
			// Skip_on_lock child is created the same way whether or not the item already holds
			// another child.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Skip_on_lock();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _skip_on_lock
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _long_filenames
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Long_filenames.class, "_long_filenames", "long_filenames", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getLong_filenames();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setLong_filenames( (com.norberen.imtk.xml.mfappcfg.Long_filenames) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Long_filenames();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// For long_filenames the single-valued flag matches the accessor pair used by the handler:
		// getLong_filenames returns one object and setLong_filenames takes one object.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _long_filenames
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _cobol_locking
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Cobol_locking.class, "_cobol_locking", "cobol_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCobol_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setCobol_locking( (com.norberen.imtk.xml.mfappcfg.Cobol_locking) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Cobol_locking();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		// Registers cobol_locking. The next child, optimized_seeks, is the first that does not get
		// an inline handler.
		addFieldDescriptor(desc);
		
		//-- validation code for: _cobol_locking
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _optimized_seeks
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Optimized_seeks.class, "_optimized_seeks", "optimized_seeks", org.exolab.castor.xml.NodeType.Element);
		// Reading, writing and creation of optimized_seeks are delegated to
		// TunablesTypeChoiceItemOptimizedSeeksHandler, which receives this descriptor in its
		// constructor. Its get, set and create behavior is defined in that class, so the inline
		// handler pattern above does not describe it.
		handler = (new com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemOptimizedSeeksHandler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _optimized_seeks
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator setup is the same as for inline fields, so a delegated handler changes
		// only how values are accessed, not how this descriptor is validated.
		desc.setValidator(fieldValidator);
		//-- _max_file_handles
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_file_handles.class, "_max_file_handles", "max_file_handles", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// For max_file_handles, as for every inline child, the getter named here must
				// belong to TunablesTypeChoiceItem, because getJavaClass reports that class and
				// every handler casts to it.
				return target.getMax_file_handles();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setMax_file_handles( (com.norberen.imtk.xml.mfappcfg.Max_file_handles) value);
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
		desc.setMultivalued(false);
		// Registration order follows the listing, so max_file_handles is registered as the tenth
		// child, right after the delegated optimized_seeks.
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_file_handles
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _command_line_linkage
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Command_line_linkage.class, "_command_line_linkage", "command_line_linkage", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCommand_line_linkage();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The setter receives the value exactly as the cast produced it. No conversion
					// from text happens in this handler, because Castor has already built a
					// Command_line_linkage object through newInstance.
					target.setCommand_line_linkage( (com.norberen.imtk.xml.mfappcfg.Command_line_linkage) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Command_line_linkage();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _command_line_linkage
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _arguments_are_initial
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Arguments_are_initial.class, "_arguments_are_initial", "arguments_are_initial", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getArguments_are_initial();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setArguments_are_initial( (com.norberen.imtk.xml.mfappcfg.Arguments_are_initial) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A new Arguments_are_initial is built with its no-argument constructor. That type
				// must keep a public no-argument constructor, or this block no longer compiles.
				return new com.norberen.imtk.xml.mfappcfg.Arguments_are_initial();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _arguments_are_initial
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _command_line_accept
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Command_line_accept.class, "_command_line_accept", "command_line_accept", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCommand_line_accept();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setCommand_line_accept( (com.norberen.imtk.xml.mfappcfg.Command_line_accept) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Command_line_accept();
			}
		};
		// The handler variable is overwritten in the next block, but setHandler has already given
		// this descriptor its own reference, so command_line_accept keeps the handler created
		// here.
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _command_line_accept
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _cobconfig_error_report
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report.class, "_cobconfig_error_report", "cobconfig_error_report", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCobconfig_error_report();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setCobconfig_error_report( (com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Cobconfig_error_report();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// The namespace literal for cobconfig_error_report matches the item's nsURI. This has to
		// hold for each of the 88 children for the whole choice group to stay in one namespace.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _cobconfig_error_report
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _program_search_order
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_search_order.class, "_program_search_order", "program_search_order", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// Returns the item's Program_search_order as is. Whether an unset child comes back
				// as null depends on getProgram_search_order, not on this handler.
				return target.getProgram_search_order();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setProgram_search_order( (com.norberen.imtk.xml.mfappcfg.Program_search_order) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Program_search_order();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_search_order
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _entry_point_mapper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_point_mapper.class, "_entry_point_mapper", "entry_point_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getEntry_point_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// entry_point_mapper, entry_point_mapper_search_order and
					// entry_point_mapper_alias_exists_error are three separate children with their
					// own classes and accessors. Element names are matched exactly, so the shorter
					// name never stands in for the longer ones.
					target.setEntry_point_mapper( (com.norberen.imtk.xml.mfappcfg.Entry_point_mapper) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Entry_point_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_point_mapper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _environment_mapper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Environment_mapper.class, "_environment_mapper", "environment_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getEnvironment_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// environment_mapper and program_environment_mapper also differ only by a
					// prefix. Each handler casts to its own class, so a value built for one fails
					// the other's cast and becomes an IllegalStateException.
					target.setEnvironment_mapper( (com.norberen.imtk.xml.mfappcfg.Environment_mapper) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _environment_mapper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _program_environment_mapper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_environment_mapper.class, "_program_environment_mapper", "program_environment_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getProgram_environment_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace: a Program_environment_mapper passes this cast and goes to
					// setProgram_environment_mapper. An Environment_mapper would throw
					// ClassCastException inside the try and be rethrown as IllegalStateException.
					target.setProgram_environment_mapper( (com.norberen.imtk.xml.mfappcfg.Program_environment_mapper) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_environment_mapper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _case_sensitivity
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Case_sensitivity.class, "_case_sensitivity", "case_sensitivity", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCase_sensitivity();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setCase_sensitivity( (com.norberen.imtk.xml.mfappcfg.Case_sensitivity) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Case_sensitivity();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		// case_sensitivity is registered with the same three settings as every inline child: a
		// handler, the shared namespace and the single-valued flag.
		addFieldDescriptor(desc);
		
		//-- validation code for: _case_sensitivity
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _shared_memory_segment_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size.class, "_shared_memory_segment_size", "shared_memory_segment_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getShared_memory_segment_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The setter call is the last step of the try block, so if the cast to
					// Shared_memory_segment_size fails, the item is left without any change from
					// this call.
					target.setShared_memory_segment_size( (com.norberen.imtk.xml.mfappcfg.Shared_memory_segment_size) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _shared_memory_segment_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _bll_cell_address_check
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Bll_cell_address_check.class, "_bll_cell_address_check", "bll_cell_address_check", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getBll_cell_address_check();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// For bll_cell_address_check the two casts run in order: first the item, then
					// the value. Either failure is caught, so the message text shows which class
					// could not be cast.
					target.setBll_cell_address_check( (com.norberen.imtk.xml.mfappcfg.Bll_cell_address_check) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _bll_cell_address_check
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _stack_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Stack_size.class, "_stack_size", "stack_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getStack_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setStack_size( (com.norberen.imtk.xml.mfappcfg.Stack_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Each call returns a separate Stack_size, so whatever a reader fills into one
				// child object cannot leak into another item's child.
				return new com.norberen.imtk.xml.mfappcfg.Stack_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _stack_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _mfpm_logging
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Mfpm_logging.class, "_mfpm_logging", "mfpm_logging", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMfpm_logging();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setMfpm_logging( (com.norberen.imtk.xml.mfappcfg.Mfpm_logging) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Mfpm_logging();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		// mfpm_logging is added to the same descriptor list as every other child. The class
		// descriptor keeps all 88 entries side by side, with nothing nested per child.
		addFieldDescriptor(desc);
		
		//-- validation code for: _mfpm_logging
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _dynamic_dictionary_limit
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit.class, "_dynamic_dictionary_limit", "dynamic_dictionary_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDynamic_dictionary_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setDynamic_dictionary_limit receives a value whose type the cast has already
					// checked, so the setter only needs to handle a correctly typed object or
					// null.
					target.setDynamic_dictionary_limit( (com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Dynamic_dictionary_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _dynamic_dictionary_limit
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _dynamic_memory_limit
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit.class, "_dynamic_memory_limit", "dynamic_memory_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDynamic_memory_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// dynamic_memory_limit and dynamic_dictionary_limit have separate classes and
					// accessors, so setting one through its handler leaves the other's getter
					// result untouched as far as this file goes.
					target.setDynamic_memory_limit( (com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Dynamic_memory_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _dynamic_memory_limit
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _detect_alt_ctrl
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Detect_alt_ctrl.class, "_detect_alt_ctrl", "detect_alt_ctrl", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// Marshalling detect_alt_ctrl depends only on getDetect_alt_ctrl. The handler
				// keeps no state of its own between calls, so one handler instance serves every
				// item.
				return target.getDetect_alt_ctrl();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setDetect_alt_ctrl( (com.norberen.imtk.xml.mfappcfg.Detect_alt_ctrl) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Detect_alt_ctrl();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _detect_alt_ctrl
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _pc_mono_palette
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Pc_mono_palette.class, "_pc_mono_palette", "pc_mono_palette", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getPc_mono_palette();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setPc_mono_palette( (com.norberen.imtk.xml.mfappcfg.Pc_mono_palette) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// This factory is the only place a Pc_mono_palette is created in this descriptor.
				// Changing the child's type means changing this line together with the class
				// literal and the setter cast.
				return new com.norberen.imtk.xml.mfappcfg.Pc_mono_palette();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _pc_mono_palette
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _signal_interface
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Signal_interface.class, "_signal_interface", "signal_interface", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSignal_interface();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// signal_interface and signal_regime are read through separate handlers. A
					// document with both elements would call both setters, and this descriptor
					// leaves resolving that to the choice compositor and the item class.
					target.setSignal_interface( (com.norberen.imtk.xml.mfappcfg.Signal_interface) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Signal_interface();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _signal_interface
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _signal_regime
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Signal_regime.class, "_signal_regime", "signal_regime", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSignal_regime();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Any unchecked exception thrown by setSignal_regime itself is also caught by
					// the surrounding catch and reported as IllegalStateException with only its
					// text.
					target.setSignal_regime( (com.norberen.imtk.xml.mfappcfg.Signal_regime) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Signal_regime();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _signal_regime
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _core_on_error
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Core_on_error.class, "_core_on_error", "core_on_error", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// The getter result for core_on_error is returned without a null check, so the
				// handler hands an absent child straight to the marshaller.
				return target.getCore_on_error();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setCore_on_error( (com.norberen.imtk.xml.mfappcfg.Core_on_error) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Core_on_error();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _core_on_error
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _debug_on_error
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Debug_on_error.class, "_debug_on_error", "debug_on_error", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDebug_on_error();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace for debug_on_error: the unmarshaller creates the child through
					// newInstance, fills it, then this line stores it on the item through
					// setDebug_on_error.
					target.setDebug_on_error( (com.norberen.imtk.xml.mfappcfg.Debug_on_error) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _debug_on_error
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _debugger_command
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Debugger_command.class, "_debugger_command", "debugger_command", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDebugger_command();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setDebugger_command( (com.norberen.imtk.xml.mfappcfg.Debugger_command) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// A Debugger_command built here starts empty. Any content comes from the XML element
			// afterwards, not from this handler.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Debugger_command();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _debugger_command
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _filename_quote_char
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Filename_quote_char.class, "_filename_quote_char", "filename_quote_char", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getFilename_quote_char();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// filename_quote_char and filename_escape_char follow the same pattern but use
					// distinct classes, so swapping their setter casts would make each read fail
					// at the cast.
					target.setFilename_quote_char( (com.norberen.imtk.xml.mfappcfg.Filename_quote_char) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Filename_quote_char();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _filename_quote_char
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _filename_escape_char
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Filename_escape_char.class, "_filename_escape_char", "filename_escape_char", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// Returns the stored Filename_escape_char. Because the handler reads through the
				// getter, any logic inside getFilename_escape_char also applies when writing XML.
				return target.getFilename_escape_char();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setFilename_escape_char( (com.norberen.imtk.xml.mfappcfg.Filename_escape_char) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _filename_escape_char
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_day
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_day.class, "_current_day", "current_day", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_day();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// current_day, current_month and current_year are three independent children.
					// Each has its own descriptor, handler and validator, so an item read from one
					// current_day element sets only setCurrent_day.
					target.setCurrent_day( (com.norberen.imtk.xml.mfappcfg.Current_day) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_day();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_day
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_month
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_month.class, "_current_month", "current_month", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_month();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The cast to Current_month guards the setter. A Current_day passed here is
					// rejected even though the two types come from sibling elements.
					target.setCurrent_month( (com.norberen.imtk.xml.mfappcfg.Current_month) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_month();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_month
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_year
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_year.class, "_current_year", "current_year", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_year();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Storing Current_year is a single setter call. This handler performs no range
					// check on its content; what the child type accepts is defined by that type.
					target.setCurrent_year( (com.norberen.imtk.xml.mfappcfg.Current_year) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_year
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _mvs_control_block_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Mvs_control_block_size.class, "_mvs_control_block_size", "mvs_control_block_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMvs_control_block_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// mvs_control_block_size is handled like every inline child: cast the item,
					// cast the value, call setMvs_control_block_size, and wrap any failure.
					target.setMvs_control_block_size( (com.norberen.imtk.xml.mfappcfg.Mvs_control_block_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Mvs_control_block_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _mvs_control_block_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _sort_memory
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Sort_memory.class, "_sort_memory", "sort_memory", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSort_memory();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setSort_memory( (com.norberen.imtk.xml.mfappcfg.Sort_memory) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// newInstance for sort_memory returns a new Sort_memory on every call. The parent
				// is not consulted, so no existing child is reused.
				return new com.norberen.imtk.xml.mfappcfg.Sort_memory();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _sort_memory
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _tunablesTypeCobolSwitch
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.TunablesTypeCobolSwitch.class, "_tunablesTypeCobolSwitch", "cobol_switch", org.exolab.castor.xml.NodeType.Element);
		// This is the one child whose XML element name, cobol_switch, is not the field name
		// without its underscore: the field is _tunablesTypeCobolSwitch and the accessors are
		// get/setTunablesTypeCobolSwitch. A search for cobol_switch will not find those accessors
		// by name.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getTunablesTypeCobolSwitch();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The value read from a cobol_switch element must be a
					// TunablesTypeCobolSwitch, the class given in this descriptor's constructor.
					// Otherwise the cast fails and surfaces as IllegalStateException.
					target.setTunablesTypeCobolSwitch( (com.norberen.imtk.xml.mfappcfg.TunablesTypeCobolSwitch) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Returns a TunablesTypeCobolSwitch, which must match both the class literal and
				// the setter cast, even though the element is named cobol_switch.
				return new com.norberen.imtk.xml.mfappcfg.TunablesTypeCobolSwitch();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _tunablesTypeCobolSwitch
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _default_cancel_mode
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Default_cancel_mode.class, "_default_cancel_mode", "default_cancel_mode", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDefault_cancel_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setDefault_cancel_mode is reached only after both casts succeed inside the
					// try, so a wrongly typed value never reaches the item.
					target.setDefault_cancel_mode( (com.norberen.imtk.xml.mfappcfg.Default_cancel_mode) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Default_cancel_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _default_cancel_mode
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _nulls_in_ls_files
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files.class, "_nulls_in_ls_files", "nulls_in_ls_files", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// Marshalling reads nulls_in_ls_files through the getter alone. A failure inside
				// getNulls_in_ls_files is not caught here and reaches the marshaller as thrown.
				return target.getNulls_in_ls_files();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setNulls_in_ls_files( (com.norberen.imtk.xml.mfappcfg.Nulls_in_ls_files) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _nulls_in_ls_files
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _stable_sort
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Stable_sort.class, "_stable_sort", "stable_sort", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getStable_sort();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace for stable_sort: item cast, then Stable_sort cast, then setter. Only
					// when all three succeed does the item hold the new child.
					target.setStable_sort( (com.norberen.imtk.xml.mfappcfg.Stable_sort) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _stable_sort
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _execute_error_int
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Execute_error_int.class, "_execute_error_int", "execute_error_int", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getExecute_error_int();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setExecute_error_int( (com.norberen.imtk.xml.mfappcfg.Execute_error_int) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Returns a new Execute_error_int with default construction. The handler relies on
				// the unmarshaller to fill it before setValue stores it.
				return new com.norberen.imtk.xml.mfappcfg.Execute_error_int();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _execute_error_int
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _suppress_divide_by_zero
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero.class, "_suppress_divide_by_zero", "suppress_divide_by_zero", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSuppress_divide_by_zero();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The value stored through setSuppress_divide_by_zero is the exact object
					// Castor built, not a copy made here.
					target.setSuppress_divide_by_zero( (com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _suppress_divide_by_zero
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _validate_numeric_fields
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields.class, "_validate_numeric_fields", "validate_numeric_fields", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getValidate_numeric_fields();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// validate_numeric_fields follows the inline pattern. If this child ever needs
					// extra logic, the four delegated children show the alternative: a separate
					// handler class given this descriptor.
					target.setValidate_numeric_fields( (com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _validate_numeric_fields
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _ansi_debug_switch
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_debug_switch.class, "_ansi_debug_switch", "ansi_debug_switch", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// getValue for ansi_debug_switch returns the getter result directly; the
				// marshaller decides what to write from that object.
				return target.getAnsi_debug_switch();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setAnsi_debug_switch( (com.norberen.imtk.xml.mfappcfg.Ansi_debug_switch) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_debug_switch
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _console_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Console_size.class, "_console_size", "console_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getConsole_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace: a Console_size read from a console_size element is cast here and
					// stored. A Screen_lines passed by mistake fails this cast and becomes
					// IllegalStateException.
					target.setConsole_size( (com.norberen.imtk.xml.mfappcfg.Console_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Console_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _console_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _ansi_space_strip
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_space_strip.class, "_ansi_space_strip", "ansi_space_strip", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getAnsi_space_strip();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setAnsi_space_strip( (com.norberen.imtk.xml.mfappcfg.Ansi_space_strip) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// The factory for ansi_space_strip needs no parent data, so the created child can
				// be filled without any link to the item.
				return new com.norberen.imtk.xml.mfappcfg.Ansi_space_strip();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_space_strip
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _console_redirection
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Console_redirection.class, "_console_redirection", "console_redirection", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getConsole_redirection();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// console_redirection and printer_redirection are separate children with
					// separate handlers. Their casts keep one child type from being stored through
					// the other's setter.
					target.setConsole_redirection( (com.norberen.imtk.xml.mfappcfg.Console_redirection) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Console_redirection();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _console_redirection
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _errors_to_stderr
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Errors_to_stderr.class, "_errors_to_stderr", "errors_to_stderr", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getErrors_to_stderr();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The catch covers setErrors_to_stderr as well, so an exception raised inside
					// that setter is reported as IllegalStateException carrying only its text.
					target.setErrors_to_stderr( (com.norberen.imtk.xml.mfappcfg.Errors_to_stderr) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _errors_to_stderr
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _faultfind_level
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_level.class, "_faultfind_level", "faultfind_level", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getFaultfind_level();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// faultfind_level, faultfind_outfile, faultfind_recsize and faultfind_config
					// are four separate children. Each is registered on its own, and a value for
					// one cannot be stored through another's handler.
					target.setFaultfind_level( (com.norberen.imtk.xml.mfappcfg.Faultfind_level) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_level();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_level
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _faultfind_outfile
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_outfile.class, "_faultfind_outfile", "faultfind_outfile", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getFaultfind_outfile();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setFaultfind_outfile receives a Faultfind_outfile object, not text; the
					// element content has already been read into that object by the time this
					// runs.
					target.setFaultfind_outfile( (com.norberen.imtk.xml.mfappcfg.Faultfind_outfile) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_outfile();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_outfile
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _faultfind_recsize
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_recsize.class, "_faultfind_recsize", "faultfind_recsize", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getFaultfind_recsize();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Faultfind_recsize follows the same cast-then-store sequence. A null value
					// passes the cast and goes to the setter unchanged.
					target.setFaultfind_recsize( (com.norberen.imtk.xml.mfappcfg.Faultfind_recsize) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_recsize
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _keisen_white
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Keisen_white.class, "_keisen_white", "keisen_white", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				// The getter result for keisen_white is what the marshaller sees. The handler adds
				// no default when it is absent.
				return target.getKeisen_white();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setKeisen_white( (com.norberen.imtk.xml.mfappcfg.Keisen_white) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _keisen_white
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _mfpm_access_cancelled_data
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Mfpm_access_cancelled_data.class, "_mfpm_access_cancelled_data", "mfpm_access_cancelled_data", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMfpm_access_cancelled_data();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// mfpm_access_cancelled_data and mfpm_logging share a prefix but not a type.
					// Each setter receives only values that pass its own class cast.
					target.setMfpm_access_cancelled_data( (com.norberen.imtk.xml.mfappcfg.Mfpm_access_cancelled_data) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Mfpm_access_cancelled_data();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _mfpm_access_cancelled_data
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _screen_attribute
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_attribute.class, "_screen_attribute", "screen_attribute", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getScreen_attribute();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					target.setScreen_attribute( (com.norberen.imtk.xml.mfappcfg.Screen_attribute) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Screen_attribute is created fresh for each screen_attribute element, and
				// newInstance ignores the parent item.
				return new com.norberen.imtk.xml.mfappcfg.Screen_attribute();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_attribute
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _printer_redirection
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Printer_redirection.class, "_printer_redirection", "printer_redirection", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getPrinter_redirection();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// As in every inline setter, failure of this cast is caught and reported as
					// IllegalStateException rather than ClassCastException.
					target.setPrinter_redirection( (com.norberen.imtk.xml.mfappcfg.Printer_redirection) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Printer_redirection();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _printer_redirection
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _intra_process_record_locking
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Intra_process_record_locking.class, "_intra_process_record_locking", "intra_process_record_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getIntra_process_record_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// intra_process_record_locking and oc_compat_locking each map to their own
					// accessor pair, so reading one element leaves the other's field as it was as
					// far as this handler is concerned.
					target.setIntra_process_record_locking( (com.norberen.imtk.xml.mfappcfg.Intra_process_record_locking) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _intra_process_record_locking
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _oc_compat_locking
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Oc_compat_locking.class, "_oc_compat_locking", "oc_compat_locking", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getOc_compat_locking();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace: an Oc_compat_locking passes the cast and reaches
					// setOc_compat_locking. A Cobol_locking would fail here even though both come
					// from elements of the same choice.
					target.setOc_compat_locking( (com.norberen.imtk.xml.mfappcfg.Oc_compat_locking) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _oc_compat_locking
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _multi_close_limit
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Multi_close_limit.class, "_multi_close_limit", "multi_close_limit", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMulti_close_limit();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setMulti_close_limit is called once per handled value; this handler builds
					// no list of limits.
					target.setMulti_close_limit( (com.norberen.imtk.xml.mfappcfg.Multi_close_limit) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Multi_close_limit();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _multi_close_limit
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _win9x_shiftlock_fix
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix.class, "_win9x_shiftlock_fix", "win9x_shiftlock_fix", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getWin9x_shiftlock_fix();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// win9x_shiftlock_fix's handler does not check the platform or any other
					// condition; it always casts and stores.
					target.setWin9x_shiftlock_fix( (com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _win9x_shiftlock_fix
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _sync_network_file_time
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Sync_network_file_time.class, "_sync_network_file_time", "sync_network_file_time", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getSync_network_file_time();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The try block makes this setter's failures look like every other child's
					// failures: one IllegalStateException type, message taken from the caught
					// exception.
					target.setSync_network_file_time( (com.norberen.imtk.xml.mfappcfg.Sync_network_file_time) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _sync_network_file_time
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _program_search_intgnt
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Program_search_intgnt.class, "_program_search_intgnt", "program_search_intgnt", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getProgram_search_intgnt();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// program_search_intgnt and program_search_order are distinct children with
					// distinct classes. Element names must match exactly, so the two are never
					// confused when reading.
					target.setProgram_search_intgnt( (com.norberen.imtk.xml.mfappcfg.Program_search_intgnt) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _program_search_intgnt
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _routine_table_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Routine_table_size.class, "_routine_table_size", "routine_table_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getRoutine_table_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Routine_table_size arrives as an object whose content Castor has already
					// read. This handler performs no numeric parsing or bounds check.
					target.setRoutine_table_size( (com.norberen.imtk.xml.mfappcfg.Routine_table_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Routine_table_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _routine_table_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _entry_name_mapper
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_name_mapper.class, "_entry_name_mapper", "entry_name_mapper", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getEntry_name_mapper();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// entry_name_mapper is a separate child from entry_point_mapper. Its handler
					// uses only getEntry_name_mapper and setEntry_name_mapper.
					target.setEntry_name_mapper( (com.norberen.imtk.xml.mfappcfg.Entry_name_mapper) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Entry_name_mapper();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_name_mapper
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _max_heaps
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_heaps.class, "_max_heaps", "max_heaps", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMax_heaps();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// max_heaps and max_streams are handled by separate anonymous classes.
					// Replacing the cast type in one does not affect the other.
					target.setMax_heaps( (com.norberen.imtk.xml.mfappcfg.Max_heaps) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_heaps
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _max_streams
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_streams.class, "_max_streams", "max_streams", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMax_streams();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace for max_streams: item cast, value cast to Max_streams, then
					// setMax_streams. A failure at any step raises IllegalStateException, and no
					// partial update comes from this handler.
					target.setMax_streams( (com.norberen.imtk.xml.mfappcfg.Max_streams) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_streams
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _redir_stdin_is_recsq
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq.class, "_redir_stdin_is_recsq", "redir_stdin_is_recsq", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getRedir_stdin_is_recsq();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The value stored for redir_stdin_is_recsq is the object newInstance produced
					// and Castor filled, passed through the cast unchanged.
					target.setRedir_stdin_is_recsq( (com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Redir_stdin_is_recsq();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _redir_stdin_is_recsq
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _screen_lines
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_lines.class, "_screen_lines", "screen_lines", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getScreen_lines();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// screen_lines and screen_cols are independent children. Each element is
					// stored through its own setter, and this descriptor does not link their
					// values.
					target.setScreen_lines( (com.norberen.imtk.xml.mfappcfg.Screen_lines) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_lines
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _screen_cols
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Screen_cols.class, "_screen_cols", "screen_cols", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getScreen_cols();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// A Screen_lines passed to this handler fails the Screen_cols cast and is
					// rethrown as IllegalStateException carrying the ClassCastException text.
					target.setScreen_cols( (com.norberen.imtk.xml.mfappcfg.Screen_cols) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _screen_cols
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _ansi_input_mode
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Ansi_input_mode.class, "_ansi_input_mode", "ansi_input_mode", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getAnsi_input_mode();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// ansi_input_mode uses the same namespace and single-valued settings as the
					// other ansi_ children, which are registered separately.
					target.setAnsi_input_mode( (com.norberen.imtk.xml.mfappcfg.Ansi_input_mode) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Ansi_input_mode();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _ansi_input_mode
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _pipe_delay
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Pipe_delay.class, "_pipe_delay", "pipe_delay", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getPipe_delay();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setPipe_delay stores the object as is. Any units or limits of the delay are
					// defined by the Pipe_delay type and the item, not here.
					target.setPipe_delay( (com.norberen.imtk.xml.mfappcfg.Pipe_delay) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Pipe_delay();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _pipe_delay
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _mainframe_floating_point
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Mainframe_floating_point.class, "_mainframe_floating_point", "mainframe_floating_point", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMainframe_floating_point();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Mainframe_floating_point is cast and stored like every other inline child.
					// Its XML name is the field name without the leading underscore.
					target.setMainframe_floating_point( (com.norberen.imtk.xml.mfappcfg.Mainframe_floating_point) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Mainframe_floating_point();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _mainframe_floating_point
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_hour
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_hour.class, "_current_hour", "current_hour", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_hour();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// current_hour, current_minute and current_second are three more separate
					// children, alongside current_day, current_month and current_year. Each is
					// read and stored through its own handler.
					target.setCurrent_hour( (com.norberen.imtk.xml.mfappcfg.Current_hour) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_hour
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_minute
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_minute.class, "_current_minute", "current_minute", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_minute();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The Current_minute cast rejects a Current_hour or Current_second, even
					// though all three are built by nearly identical blocks.
					target.setCurrent_minute( (com.norberen.imtk.xml.mfappcfg.Current_minute) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_minute
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _current_second
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Current_second.class, "_current_second", "current_second", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getCurrent_second();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Trace: a current_second element is created by newInstance, filled by Castor,
					// then stored here through setCurrent_second.
					target.setCurrent_second( (com.norberen.imtk.xml.mfappcfg.Current_second) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Current_second();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _current_second
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _timewarp_dynamic
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic.class, "_timewarp_dynamic", "timewarp_dynamic", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getTimewarp_dynamic();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// timewarp_dynamic and datewarp_dynamic are separate children with separate
					// classes; each setter is reached only through its own handler.
					target.setTimewarp_dynamic( (com.norberen.imtk.xml.mfappcfg.Timewarp_dynamic) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _timewarp_dynamic
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _datewarp_dynamic
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic.class, "_datewarp_dynamic", "datewarp_dynamic", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getDatewarp_dynamic();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// A failure inside setDatewarp_dynamic is caught by the same catch as a failed
					// cast, so callers cannot tell the two apart except from the message text.
					target.setDatewarp_dynamic( (com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _datewarp_dynamic
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _use_lock_wait
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Use_lock_wait.class, "_use_lock_wait", "use_lock_wait", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getUse_lock_wait();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// use_lock_wait's setter receives one Use_lock_wait object per call,
					// consistent with the single-valued flag set on its descriptor.
					target.setUse_lock_wait( (com.norberen.imtk.xml.mfappcfg.Use_lock_wait) value);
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
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _use_lock_wait
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _profile_behavior
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Profile_behavior.class, "_profile_behavior", "profile_behavior", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getProfile_behavior();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// Profile_behavior follows the same inline pattern; only the class, the
					// element name and the accessor pair differ from the other children.
					target.setProfile_behavior( (com.norberen.imtk.xml.mfappcfg.Profile_behavior) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Profile_behavior();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _profile_behavior
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _entry_point_mapper_search_order
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order.class, "_entry_point_mapper_search_order", "entry_point_mapper_search_order", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getEntry_point_mapper_search_order();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// entry_point_mapper_search_order has its own class, distinct from
					// Entry_point_mapper, so this cast keeps a mapper object from being stored as
					// a search order.
					target.setEntry_point_mapper_search_order( (com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_point_mapper_search_order
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _memory_strategy
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Memory_strategy.class, "_memory_strategy", "memory_strategy", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMemory_strategy();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// The stored Memory_strategy is the exact object read from the memory_strategy
					// element; this handler neither merges it with an existing child nor copies
					// it.
					target.setMemory_strategy( (com.norberen.imtk.xml.mfappcfg.Memory_strategy) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Memory_strategy();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _memory_strategy
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _memory_free_check_size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Memory_free_check_size.class, "_memory_free_check_size", "memory_free_check_size", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getMemory_free_check_size();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// setMemory_free_check_size is reached only inside the try, so any exception
					// it throws comes out as IllegalStateException with its text.
					target.setMemory_free_check_size( (com.norberen.imtk.xml.mfappcfg.Memory_free_check_size) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Memory_free_check_size();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _memory_free_check_size
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _faultfind_config
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Faultfind_config.class, "_faultfind_config", "faultfind_config", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
				return target.getFaultfind_config();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
					// faultfind_config is the last child with an inline handler; the three
					// children after it use separate handler classes.
					target.setFaultfind_config( (com.norberen.imtk.xml.mfappcfg.Faultfind_config) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Faultfind_config();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		// Registration continues in listing order, so faultfind_config is added before the three
		// delegated children that follow.
		addFieldDescriptor(desc);
		
		//-- validation code for: _faultfind_config
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _mfpm_external_data31
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31.class, "_mfpm_external_data31", "mfpm_external_data31", org.exolab.castor.xml.NodeType.Element);
		// mfpm_external_data31 is delegated to TunablesTypeChoiceItemMfpmExternalData31Handler,
		// which receives this descriptor. Its get, set and create behavior is defined in that
		// class.
		handler = (new com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemMfpmExternalData31Handler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _mfpm_external_data31
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator is still attached by this descriptor, so validation setup stays the same
		// for every child whether its handler is inline or delegated.
		desc.setValidator(fieldValidator);
		//-- _no_mfredir
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.No_mfredir.class, "_no_mfredir", "no_mfredir", org.exolab.castor.xml.NodeType.Element);
		// no_mfredir uses TunablesTypeChoiceItemNoMfredirHandler, which is given this descriptor.
		// Any change to how this child is read or written belongs in that class.
		handler = (new com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemNoMfredirHandler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _no_mfredir
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _entry_point_mapper_alias_exists_error
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_alias_exists_error.class, "_entry_point_mapper_alias_exists_error", "entry_point_mapper_alias_exists_error", org.exolab.castor.xml.NodeType.Element);
		// entry_point_mapper_alias_exists_error also uses a separate handler class built with this
		// descriptor. It is the last of the four delegated children and the last child registered.
		handler = (new com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemEntryPointMapperAliasExistsErrorHandler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _entry_point_mapper_alias_exists_error
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Attaching this last validator completes the constructor. After this, every one of the 88
		// child descriptors has a handler, the shared namespace, the single-valued flag and its
		// own validator.
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemDescriptor()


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
		// Returns null, so this descriptor specifies no access mode of its own.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		// Returns null: this descriptor names no parent class descriptor, so the children
		// registered in the constructor are the only fields it describes.
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// The identity field is never assigned in this class, so this always returns null and the
		// item has no identity field for lookups by id.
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
		// Every handler above casts its object argument to this class. Returning another class
		// here would make those casts fail on any object Castor passes in.
		return com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItem.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 * @return  the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix(
	) {
		// nsPrefix is never assigned in this class, so this returns null and the descriptor
		// supplies no namespace prefix of its own.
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
		// Returns the namespace set in the constructor, the same literal given to every child
		// descriptor.
		return nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator(
	) {
		// Returns this descriptor as the type validator, so validation of an item goes through the
		// class descriptor itself, which holds the choice compositor set in the constructor.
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
		// Returns the null XML name set in the constructor, so the item contributes no element
		// name of its own.
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
