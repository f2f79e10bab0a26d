/*
 * Tests the page collection's ordering operations. Pages keep their sizes in points, and page
 * numbers are one-based and follow swap, move and remove. Every out-of-range index throws the
 * SDK's own IndexOutOfBoundsException and leaves the collection unchanged.
 */
package io.nutrient.sdk.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.nutrient.sdk.editors.pdf.pages.PdfPage;
import io.nutrient.sdk.editors.pdf.pages.PdfPageCollection;
import io.nutrient.sdk.enums.PdfPageSizes;
import io.nutrient.sdk.exceptions.IndexOutOfBoundsException;
import io.nutrient.sdk.exceptions.InvalidStateException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PagesTest {

    /**
     * Renders each page as number:widthxheight, with sizes rounded to whole points.
     */
    private static String sizes(PdfPageCollection pages) {
        List<String> sizes = new ArrayList<>();
        for (PdfPage page : pages)
            sizes.add(page.getPageNumber() + ":" + Math.round(page.getWidth()) + "x" + Math.round(page.getHeight()));
        return String.join(" ", sizes);
    }

    @Test
    void pagesOfSeveralSizesAreBuiltAndReordered() throws Exception {
        PdfPageCollection pages = new PdfPageCollection();
        pages.add(PdfPageSizes.PdfPageSizeA4);
        pages.add(200, 300);
        pages.insert(0, PdfPageSizes.PdfPageSizeLetter);
        pages.insert(3, PdfPageSizes.PdfPageSizeA5_Rotated);
        pages.add();
        // Trace: A4 is added, then 200x300, then Letter is inserted at 0 and A5 rotated at 3 (the
        // end). Finally add() with no size gives a 0x0 page.
        assertEquals("1:612x792 2:595x842 3:200x300 4:595x420 5:0x0", sizes(pages));
        assertEquals(1684, Math.round(pages.add(PdfPageSizes.PdfPageSizeA2).getHeight()));
        assertEquals(918, Math.round(pages.add(PdfPageSizes.PdfPageSizePEnv_10_Rotated).getHeight()));
        // Removing index 6 before index 5 keeps index 5 pointing at the A2 page.
        pages.removeAt(6);
        pages.removeAt(5);
        // Moving Letter from index 0 to 3 gives A4, 200x300, A5 rotated, Letter, 0x0; swapping
        // indexes 0 and 1 then puts 200x300 first.
        pages.moveTo(0, 3);
        pages.swap(0, 1);
        assertEquals("1:200x300 2:595x842 3:595x420 4:612x792 5:0x0", sizes(pages));
        assertEquals(200, pages.getFirst().getWidth());
        assertEquals(0, pages.getLast().getWidth());
    }

    @Test
    void pageNumbersFollowSwapMoveAndRemove() throws Exception {
        PdfPageCollection pages = new PdfPageCollection();
        for (int i = 1; i <= 4; i++)
            pages.add(i, i);
        PdfPage first = pages.getPage(0), last = pages.getLast();
        // Page objects keep their identity, so after the swap the 1x1 page reports number 4.
        pages.swap(0, 3);
        assertEquals(4, first.getPageNumber());
        assertEquals(1, last.getPageNumber());
        // Moving index 3 to index 1 gives the sizes 4, 1, 2, 3 in order, so the 1x1 page becomes
        // number 2.
        pages.moveTo(3, 1);
        assertEquals(2, first.getPageNumber());
        assertEquals("1:4x4 2:1x1 3:2x2 4:3x3", sizes(pages));
        pages.removeAt(0);
        // Removing the 4x4 page renumbers the rest and gives it number 0; a removed page can no
        // longer be made searchable.
        assertEquals(1, first.getPageNumber());
        assertEquals(0, last.getPageNumber());
        first.makeSearchable();
        assertThrows(InvalidStateException.class, last::makeSearchable);
    }

    @Test
    void badIndexesThrowTheSdksIndexException() throws Exception {
        PdfPageCollection pages = new PdfPageCollection();
        assertNull(pages.getFirst());
        pages.add();
        // Inserting at the count appends, so inserting at 1 is allowed while inserting at 3 is
        // not.
        pages.insert(1);
        assertThrows(IndexOutOfBoundsException.class, () -> pages.getPage(2));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.insert(3));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.removeAt(2));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.swap(0, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.moveTo(0, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.get(0).getAnnotationCollection().removeAt(0));
        // None of the failed calls changed the collection.
        assertEquals(2, pages.getCount());
    }
}
