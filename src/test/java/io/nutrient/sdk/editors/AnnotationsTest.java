/*
 * Adds annotations to pages built in memory and reads them back through the page's annotation
 * collection. It checks that each kind returns as its own subclass with its subtype name and
 * position, and that kind-specific properties round-trip. It also checks that removal renumbers
 * the remaining annotations and detaches the removed one.
 */
package io.nutrient.sdk.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.editors.pdf.annotations.*;
import io.nutrient.sdk.editors.pdf.pages.PdfPage;
import io.nutrient.sdk.editors.pdf.pages.PdfPageCollection;
import io.nutrient.sdk.enums.PdfLineEndingStyle;
import io.nutrient.sdk.enums.PdfRubberStampIcon;
import io.nutrient.sdk.structs.RectF;
import io.nutrient.sdk.types.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AnnotationsTest {

    @Test
    void annotationsOfSeveralKindsAreReadBackTyped() throws Exception {
        PdfPage page = new PdfPageCollection().add(612, 792);
        PdfAnnotationCollection annotations = page.getAnnotationCollection();
        annotations.addStickyNote(10, 20, "Ann", "Look here", "Comment");
        annotations.addHighlight(10, 700, 200, 680, "Ann", "Important");
        annotations.addStamp(300, 700, 400, 650, "draft", null);
        annotations.addLine(10, 10, 100, 100, "Ann", null).setEndCap(PdfLineEndingStyle.ClosedArrow);
        annotations.addSquare(50, 50, 80, 20, "Ann", null).setInteriorColor(Color.fromArgb(255, 0, 0, 255));
        annotations.addFreeText(10, 400, 200, 300, "Ann", "Hello", null, 12, Color.fromArgb(255, 255, 0, 0));
        annotations.addLink(10, 10, 50, 20).setURI("https://example.com/");
        annotations.addRedact(0, 0, 10, 10);

        List<String> kinds = new ArrayList<>();
        // Iterates a second collection obtained from the same page, so all eight additions must be
        // visible through it, not only through the first one.
        for (PdfAnnotation a : page.getAnnotationCollection())
            kinds.add(a.getClass().getSimpleName() + ":" + a.getSubType() + ":" + a.getIndex());
        // Indexes follow insertion order, 0 to 7, whatever the kind.
        assertEquals(List.of("PdfTextAnnotation:Text:0", "PdfHighlightAnnotation:Highlight:1", "PdfStampAnnotation:Stamp:2",
                "PdfLineAnnotation:Line:3", "PdfSquareAnnotation:Square:4", "PdfFreeTextAnnotation:FreeText:5",
                "PdfLinkAnnotation:Link:6", "PdfRedactAnnotation:Redact:7"), kinds);

        PdfTextAnnotation note = assertInstanceOf(PdfTextAnnotation.class, annotations.get(0));
        assertEquals("Ann|Look here|Comment", note.getTitle() + "|" + note.getContents() + "|" + note.getIconName());
        PdfStampAnnotation stamp = (PdfStampAnnotation) annotations.get(2);
        // The stamp name draft gives the Draft style; getStampName reports the style's name and
        // getStampTitle keeps the text as passed.
        assertEquals(PdfRubberStampIcon.Draft, stamp.getStampStyle());
        assertEquals("Draft|draft", stamp.getStampName() + "|" + stamp.getStampTitle());
        // Changing the style also rewrites the stamp name.
        stamp.setStampStyle(PdfRubberStampIcon.TopSecret);
        assertEquals("TopSecret", stamp.getStampName());
        PdfLineAnnotation line = (PdfLineAnnotation) annotations.get(3);
        assertEquals(PdfLineEndingStyle.ClosedArrow, line.getEndCap());
        assertEquals("10.0,10.0", line.getStartPoint().getX() + "," + line.getStartPoint().getY());
        assertEquals("Color(A=255, R=0, G=0, B=255)", ((PdfSquareAnnotation) annotations.get(4)).getInteriorColor().toString());
        // The default appearance is built from the font size and colour: size 12 with red 255,
        // green 0 and blue 0 becomes the channel fractions 1 0 0.
        assertEquals("/Helv 12 Tf 1 0 0 rg", ((PdfFreeTextAnnotation) annotations.get(5)).getDefaultAppearance());
        assertEquals("https://example.com/", ((PdfLinkAnnotation) annotations.get(6)).getURI());
    }

    @Test
    void indexAndNamesFollowTheCollection() throws Exception {
        PdfAnnotationCollection annotations = new PdfPageCollection().add().getAnnotationCollection();
        PdfHighlightAnnotation first = annotations.addHighlight(0, 10, 10, 0, null, null);
        PdfCircleAnnotation second = annotations.addCircle(0, 10, 10, 0, null, null);
        assertNotEquals(first.getName(), second.getName());
        // A creation date is D:, then fourteen digits, then Z, which is a timestamp to the second.
        assertTrue(first.getCreationDate().matches("D:\\d{14}Z"), first.getCreationDate());
        RectF rect = first.getRect();
        assertEquals(List.of(0f, 10f, 10f, 0f), List.of(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()));
        // A null rectangle is stored and read back as null rather than rejected.
        first.setRect(null);
        assertNull(first.getRect());

        // Removing index 0 sets the removed object's index to -1 and shifts the later one down to
        // 0.
        annotations.removeAt(0);
        assertEquals(-1, first.getIndex());
        assertEquals(0, second.getIndex());
        assertEquals(1, annotations.getCount());
    }
}
