/*
 * Tests form fields built through a field collection that is separate from the page. Each add call
 * places a widget annotation on the given page, and fields are found by dotted full names. Radio
 * buttons that share a name join one field. JUnit creates a new test instance for each method, so
 * every test starts with an empty page and collection.
 */
package io.nutrient.sdk.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.editors.pdf.annotations.PdfAnnotation;
import io.nutrient.sdk.editors.pdf.annotations.PdfAnnotationCollection;
import io.nutrient.sdk.editors.pdf.annotations.PdfWidgetAnnotation;
import io.nutrient.sdk.editors.pdf.formfields.*;
import io.nutrient.sdk.editors.pdf.pages.PdfPage;
import io.nutrient.sdk.editors.pdf.pages.PdfPageCollection;
import io.nutrient.sdk.enums.PdfFormFieldType;
import io.nutrient.sdk.exceptions.IndexOutOfBoundsException;
import io.nutrient.sdk.exceptions.SdkException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FormFieldsTest {

    private final PdfPage page;
    private final PdfFormFieldCollection fields = new PdfFormFieldCollection();

    FormFieldsTest() throws Exception {
        page = new PdfPageCollection().add(612, 792);
    }

    @Test
    void fieldsOfSeveralKindsAreFoundByFullNameWithTheirWidgetsOnThePage() throws Exception {
        fields.addTextField("name", page, 10, 700, 200, 20).setText("Ann");
        fields.addCheckBoxField("agree", page, 10, 650, 12, 12).setIsChecked(true);
        fields.addComboBoxField("country", page, 10, 600, 100, 20);
        fields.addListBoxField("colours", page, 10, 500, 100, 80);
        fields.addPushButtonField("send", page, 10, 450, 60, 20).setCaption("Send");
        fields.addSignatureField("signature", page, 10, 350, 200, 50);
        // Both radio calls use the name size, so the second adds an option to the existing field:
        // eight add calls give seven fields.
        fields.addRadioButtonField("size", "small", page, 10, 300, 12, 12);
        fields.addRadioButtonField("size", "large", page, 30, 300, 12, 12);

        assertEquals(7, fields.getCount());
        List<String> kinds = new ArrayList<>();
        for (PdfFormField f : fields)
            kinds.add(f.getClass().getSimpleName() + ":" + f.getFullName());
        assertEquals(List.of("PdfTextField:name", "PdfCheckBoxField:agree", "PdfComboBoxField:country",
                "PdfListBoxField:colours", "PdfPushButtonField:send", "PdfSignatureField:signature",
                "PdfRadioButtonField:size"), kinds);
        assertEquals("Ann", assertInstanceOf(PdfTextField.class, fields.findByFullName("name")).getText());
        // A checked check box reports the value Yes.
        assertEquals("Yes", fields.findByFullName("agree").getValue());
        assertEquals("Send", ((PdfPushButtonField) fields.findByFullName("send")).getCaption());
        assertFalse(((PdfSignatureField) fields.findByFullName("signature")).getIsSigned());
        // A radio option is reached as group.option, while the bare option name finds nothing.
        PdfFormField large = fields.findByFullName("size.large");
        assertEquals(PdfFormFieldType.RadioButton, large.getFieldType());
        assertEquals("size", large.getParent().getName());
        assertNull(fields.findByFullName("large"));

        PdfAnnotationCollection annotations = page.getAnnotationCollection();
        // There are eight widgets, one per add call, including both radio options.
        assertEquals(8, annotations.getCount());
        for (PdfAnnotation a : annotations)
            assertEquals("Widget", a.getSubType());
        PdfWidgetAnnotation widget = large.getWidget(0);
        // The large option's widget is the eighth annotation, index 7, and reports the PDF button
        // type Btn.
        assertEquals("large|Btn|7", widget.getFieldName() + "|" + widget.getFieldType() + "|" + widget.getIndex());
        assertTrue(widget.getIsButton());
        // Index 5 is the signature field, the sixth one added.
        assertTrue(fields.get(5).getWidget(0).getIsSignatureField());
        // Names must be unique across kinds: a text field may not reuse a check box's name, and a
        // radio option may not join a text field's name.
        assertThrows(SdkException.class, () -> fields.addTextField("agree", page, 0, 0, 1, 1));
        assertThrows(SdkException.class, () -> fields.addRadioButtonField("name", "x", page, 0, 0, 1, 1));
    }

    @Test
    void radioButtonsOfAGroupAreOptionsOfOneField() throws Exception {
        PdfRadioButtonField group = fields.addRadioButtonField("size", "small", page, 10, 300, 12, 12);
        fields.addRadioButtonField("size", "large", page, 30, 300, 12, 12);
        assertEquals(1, fields.getCount());
        assertEquals(2, group.getOptionCount());
        assertFalse(group.getIsTerminal());
        assertEquals("size.small", group.getChild(0).getFullName());
        // A new group starts with no option selected.
        assertFalse(group.getHasSelection());
        group.setSelectedOption("large");
        assertTrue(group.getHasSelection());
        assertEquals("large", group.getValue());
        // Selecting a name that is not an option clears the selection instead of keeping large.
        group.setSelectedOption("medium");
        assertFalse(group.getHasSelection());
        group.setSelectedOption("large");
        // Removing the selected option clears the selection and deletes its widget, which leaves
        // one annotation on the page.
        group.removeChildAt(1);
        assertFalse(group.getHasSelection());
        assertEquals(1, page.getAnnotationCollection().getCount());
        assertThrows(IndexOutOfBoundsException.class, () -> group.getChild(1));
    }

    @Test
    void choiceItemsWithAndWithoutExportValueAreSelectedByValue() throws Exception {
        PdfComboBoxField combo = fields.addComboBoxField("country", page, 10, 600, 100, 20);
        combo.addItem("de");
        // With two arguments, selection matches the first one, fr. Selecting by the second,
        // France, selects nothing and clears the earlier choice.
        combo.addItem("fr", "France");
        combo.setSelectedValue("fr");
        assertTrue(combo.getHasSelection());
        combo.setSelectedValue("France");
        assertFalse(combo.getHasSelection());
        PdfListBoxField list = fields.addListBoxField("colours", page, 10, 500, 100, 80);
        list.addItem("red");
        list.addItem("blue");
        list.setSelectedValue("blue");
        // Removing the selected item clears the selection. Only index 0 remains afterwards, so
        // removing index 1 then throws.
        list.removeItemAt(1);
        assertFalse(list.getHasSelection());
        assertEquals(1, list.getItemCount());
        assertThrows(IndexOutOfBoundsException.class, () -> list.removeItemAt(1));
    }

    @Test
    void removingFieldsRemovesTheirWidgets() throws Exception {
        PdfAnnotationCollection annotations = page.getAnnotationCollection();
        annotations.addHighlight(0, 10, 10, 0, null, null);
        PdfTextField text = fields.addTextField("name", page, 10, 700, 200, 20);
        fields.addRadioButtonField("size", "small", page, 10, 300, 12, 12);
        fields.addRadioButtonField("size", "large", page, 30, 300, 12, 12);
        fields.addCheckBoxField("agree", page, 10, 650, 12, 12);
        // The count is one highlight plus four widgets: the text field, the two radio options and
        // the check box.
        assertEquals(5, annotations.getCount());
        // Index 1 is the radio group, so both of its widgets go, and the text widget stays at
        // index 1 behind the highlight.
        fields.removeAt(1);
        assertEquals(3, annotations.getCount());
        assertEquals(1, text.getWidget(0).getIndex());
        // clear removes the widgets of every field but leaves the highlight, and each removed
        // widget's index becomes -1.
        fields.clear();
        assertEquals(0, fields.getCount());
        assertEquals(1, annotations.getCount());
        assertEquals(-1, text.getWidget(0).getIndex());
        assertEquals("Highlight", annotations.get(0).getSubType());
        assertThrows(IndexOutOfBoundsException.class, () -> fields.removeAt(0));
    }
}
