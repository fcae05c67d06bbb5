/*
 * Builds one GraphicsPanel with its own text area and button in a visible 420 by 240 frame. It
 * calls quickSort, draw and Reset on hand-made cube rows instead of clicking buttons. Since every
 * test shares the panel, a pivot line left by one sort stays visible to later draw calls until
 * Reset clears it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

// the rules the jobs rest on, on a panel of its own in a shown window
public class SortRulesTest {
    private static GraphicsPanel graphicsPanel;

    @BeforeClass
    public static void showPanel(){
        graphicsPanel = new GraphicsPanel(new JTextArea(), new JButton());
        JFrame frame = new JFrame();
        frame.add(graphicsPanel);
        frame.setSize(420, 240);
        frame.setVisible(true);
    }

    private static Cube[] row(String... labels){
        Cube[] cubes = new Cube[labels.length];
        for (int i = 0; i < labels.length; i++)
            cubes[i] = new Cube(labels[i], 60 + 31 * i, 50);
        return cubes;
    }

    // dark pixels where draw() writes the pivot line
    private static int pivotLinePixels(){
        BufferedImage image = new BufferedImage(420, 240, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 420, 240);
        g.setColor(Color.black);
        graphicsPanel.draw(g);
        // Counts non-white pixels in the band x 60 to 299, y 130 to 155.
        int n = 0;
        for (int x = 60; x < 300; x++)
            for (int y = 130; y < 156; y++)
                if (image.getRGB(x, y) != Color.white.getRGB())
                    n++;
        return n;
    }

    @Test
    public void quickSortOrdersDuplicates(){
        Cube[] cubes = row("7", "3", "7", "3");
        // Passes the last index, 3, not the length, as the upper bound.
        graphicsPanel.quickSort(cubes, 0, 3);
        for (int i = 1; i < cubes.length; i++)
            assertTrue(cubes[i - 1].getValue() <= cubes[i].getValue());
    }

    @Test
    public void pivotOfZeroIsShownUntilReset(){
        // Checks that a pivot whose value is zero still draws the line.
        graphicsPanel.quickSort(row("0", "0"), 0, 1);
        assertTrue(pivotLinePixels() > 0);
        graphicsPanel.Reset();
        assertEquals(0, pivotLinePixels());
    }

    @Test(expected = NumberFormatException.class)
    public void getValueRejectsNonNumericLabel(){
        // An empty label must make getValue throw; the position plays no part.
        new Cube("", -100, -100).getValue();
    }
}
