/*
 * Mapping editor dialog for one leaf interface field, where the user maps that field to COBOL
 * linkage-section data items. Static helpers derive the superclass constructor arguments from the
 * leaf's occurs dimensions and the program, because they must run before super. When OK is
 * accepted, the undo manager is notified only if the mappings actually changed, and then the leaf
 * receives the edited mappings. isMappingValid runs the same validator without opening a dialog.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.DataItemMappingEditor;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.FieldMappingValidator;
import com.norberen.imtk.wizard.mapping.ILeafFieldNode;
import com.norberen.imtk.wizard.mapping.LeafFieldMappingValidator;
import com.norberen.imtk.wizard.mapping.LeafFieldPropertiesDialog;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.util.ArrayList;

import javax.swing.JDialog;

public class ReusableMappingMappingsDialog extends DataItemMappingEditor {

    private ILeafFieldNode leafNode;
    private AbstractUndoManager undoManager;

    private static int[] getDimensions(ILeafFieldNode leafNode) {
        // The occurs dimensions drive the editor descriptions, the help keys, the subscript
        // handling and the validator alike.
        int[] dimensions = leafNode.getOccursDimensions();
        return dimensions;
    }

    private static String[] getEditorDescriptions(ILeafFieldNode leafNode) {
        String fieldName = leafNode.getName();
        int[] dimensions = getDimensions(leafNode);
        return LeafFieldPropertiesDialog.getEditorDescriptions(fieldName, dimensions);
    }

    private static String[] getEditorDescriptionHelpKeys(ILeafFieldNode leafNode) {
        int[] dimensions = getDimensions(leafNode);
        return LeafFieldPropertiesDialog.getEditorDescriptionHelpKeys(dimensions);
    }

    private static CobolDataItem[] getSupportedRecords(CobolProgram cobolProgram) {
        return DictionaryUtil.getSupportedRecords(null, cobolProgram);
    }

    private static FieldMappingValidator getValidator(ILeafFieldNode leafNode, CobolProgram cobolProgram) {
        return new LeafFieldMappingValidator(cobolProgram, getDimensions(leafNode), true);
    }

    /**
     * @return true if the validator reports no messages for the node's field mappings
     */
    public static boolean isMappingValid(ILeafFieldNode leafNode, CobolProgram cobolProgram) {
        // The validator is built just as the dialog builds it, so this check agrees with what the
        // dialog reports.
        FieldMappingValidator validator = getValidator(leafNode, cobolProgram);
        ArrayList messages = new ArrayList();
        validator.buildMessagesForFieldMappings(messages, leafNode.getFieldMappings());
        // Valid means zero messages; a single message of any kind makes the mapping invalid.
        boolean isValid = messages.size() == 0;
        return isValid;
    }

    public ReusableMappingMappingsDialog(JDialog owner, ILeafFieldNode leafNode, TypeMapper typeMapper,
            CobolProgram cobolProgram, boolean isOccursSupported, AbstractUndoManager undoManager) {
        // Every argument is computed from the leaf and the program at construction time; the
        // leaf's current field mappings seed the editor.
        super(owner, getEditorDescriptions(leafNode), getEditorDescriptionHelpKeys(leafNode),
                "imtk.editor.mappings.interfaceField.linkageSectionItems",
                "imtk.editor.mappings.interfaceField.mappings",
                "imtk.editor.mappings.interfaceField.linkageSectionItem", "imtk.editor.mappings.interfaceField.add",
                "imtk.editor.mappings.interfaceField.subscripts", leafNode.getFieldMappings(),
                getDimensions(leafNode), typeMapper, cobolProgram, isOccursSupported, true,
                getSupportedRecords(cobolProgram), getValidator(leafNode, cobolProgram), null, false,
                getAllSpecialMappingItemLabels(), getAllSpecialMappingItemValues());

        this.leafNode = leafNode;
        this.undoManager = undoManager;
        setName("ResuableMappingMappingsDialog");
    }

    /**
     * @see com.norberen.imtk.wizard.mapping.DataItemMappingEditor#okButtonAction()
     */
    public boolean okButtonAction() {
        // If the superclass rejects OK, the leaf is left untouched.
        boolean result = super.okButtonAction();

        if (result) {
            // The undo manager sees the node before the change, which also marks the mapping
            // modified.
            if (!FieldMapping.equals(leafNode.getFieldMappings(), getFieldMappings())) {
                undoManager.editWillBePerformed();
            }
            // The leaf is assigned even when the mappings are equal; only the undo notification is
            // skipped in that case.
            leafNode.setFieldMappings(getFieldMappings());
        }

        return result;
    }

}
