/*
 * Starts the program once through main, locates the Sort and Reset buttons, text area and graphics
 * panel inside the frame titled "Quick Sort", and then checks that one shared window across three
 * tests. Each test depends on the state the previous one leaves behind, which is why the methods
 * run in name order. The second test clicks Sort and waits on the panel's private sort thread. The
 * third test clicks Reset and expects the start row back. The panel's private cubes and thread
 * fields are read through reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// the three jobs in their order, on the window that main opens
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuickSortTest {
    private static JButton sortButton, resetButton;
    private static JTextArea messageLabel;
    private static GraphicsPanel graphicsPanel;

    @BeforeClass
    public static void startProgram() throws Exception {
        QuickSort.main(new String[0]);
        // The frame search runs on the Swing event thread, behind any events already posted to it,
        // so the component tree is read from the thread Swing uses.
        EventQueue.invokeAndWait(() -> {
            for (Frame frame : Frame.getFrames())
                if ("Quick Sort".equals(frame.getTitle()))
                    find(frame);
        });
    }

    /**
     * Walks the component tree depth first; if several text areas exist, the last one visited is
     * kept.
     */
    private static void find(Component c){
        if (c instanceof JButton && ((JButton)c).getText().trim().equals("Sort"))
            sortButton = (JButton)c;
        if (c instanceof JButton && ((JButton)c).getText().trim().equals("Reset"))
            resetButton = (JButton)c;
        if (c instanceof JTextArea)
            messageLabel = (JTextArea)c;
        if (c instanceof GraphicsPanel)
            graphicsPanel = (GraphicsPanel)c;
        if (c instanceof Container)
            for (Component child : ((Container)c).getComponents())
                find(child);
    }

    /**
     * Reads a private GraphicsPanel field by name and throws NoSuchFieldException if no such field
     * is declared.
     */
    private static Object field(String name) throws Exception {
        Field f = GraphicsPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(graphicsPanel);
    }

    // nine cubes labelled 0-99 in the start row, the start message and Sort on
    private static void assertStartRow() throws Exception {
        Cube[] cubes = (Cube[])field("cubes");
        assertEquals(9, cubes.length);
        for (int i = 0; i < 9; i++){
            assertTrue(cubes[i].getValue() >= 0 && cubes[i].getValue() <= 99);
            // Slots are 31 pixels apart from x 60, so cube 2 sits at 122 and cube 8 at 308.
            assertEquals(60 + 31 * i, cubes[i].getX());
            assertEquals(50, cubes[i].getY());
        }
        assertEquals(new Message().StartMessage(), messageLabel.getText());
        assertTrue(sortButton.isEnabled());
    }

    @Test
    public void test1Start() throws Exception {
        assertStartRow();
        assertTrue(resetButton.isEnabled());
    }

    @Test
    public void test2Sort() throws Exception {
        EventQueue.invokeAndWait(sortButton::doClick);
        // Both buttons must already be disabled when the click returns, before the sort thread is
        // joined.
        assertFalse(sortButton.isEnabled());
        assertFalse(resetButton.isEnabled());
        ((Thread)field("thread")).join(600000);
        Cube[] cubes = (Cube[])field("cubes");
        for (int i = 0; i < 9; i++){
            if (i > 0)
                assertTrue(cubes[i - 1].getValue() <= cubes[i].getValue());
            assertEquals(60 + 31 * i, cubes[i].getX());
            assertEquals(50, cubes[i].getY());
        }
        assertEquals("List is sorted!", messageLabel.getText());
        assertTrue(resetButton.isEnabled());
        assertFalse(sortButton.isEnabled());
    }

    @Test
    public void test3Reset() throws Exception {
        EventQueue.invokeAndWait(resetButton::doClick);
        assertStartRow();
    }
}
