/*
 * Each Cube is one labelled 30 by 30 tile. Its look is kept in an off-screen image, and draw
 * copies that image onto a Graphics at x, y. Every color setter repaints the whole image in the
 * same order: fill the background, draw the label, then outline the edge. A new label or position
 * only takes effect visually once a color setter repaints the image or draw is called again.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;

public class Cube {
    // declare data
    private Image image;
    /**
     * x and y are the top-left corner where draw places the image; w and h are set once, and the
     * image is sized from them in the constructor.
     */
    private int x, y, w, h;
    private String label;
    private Color backgroundColor, foregroundColor;
    // class constructor
    public Cube(String n, int x, int y){
      label = n;
      this.x = x;
      this.y = y;
      w = 30;
      h = 30;
      // initialize the image buffer for the graphics object
      GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
      GraphicsDevice gd = ge.getDefaultScreenDevice();
      GraphicsConfiguration gc = gd.getDefaultConfiguration();
      // The image is created once with the default screen's pixel format and reused by every color
      // setter.
      image = gc.createCompatibleImage(w, h);
      // Called here so the image holds a painted cube before the first draw.
      setBeginColor();
    }
    // paint the cube
    public void draw(Graphics g){
      // The image already exists in memory, so no ImageObserver is needed to track loading.
      g.drawImage(image, x, y, null);
    }
    public void erase(Graphics g){
       g.setColor(Color.gray);
       g.drawImage(image, x, y, null);
    }
    public int getX(){
       return x;
    }
    public int getY(){
       return y;
    }
    public String getText(){
       return label;
    }
    public int getValue(){
       // A label that is not a decimal integer makes parseInt throw NumberFormatException.
       return Integer.parseInt(label);
    }
    public void setX(int x){
       this.x = x;
    }
    /**
     * Only the string changes; the image keeps showing the old text until a color setter repaints
     * it.
     */
    public void setText(String s){
       label = s;
    }
    public void setY(int y){
       this.y = y;
    }
    public void setBeginColor(){
      backgroundColor = new Color(2, 5, 128);
      foregroundColor = Color.white;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      // Roughly centres the text: a multi-character label starts at 15 - 2 - 4 = 9, a single
      // character at 11, with the baseline at 20 of 30 pixels.
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.lightGray);
      // Drawing a 29 by 29 rectangle outlines pixels 0 through 29, which is exactly the image's
      // edge.
      Rectangle r2 = new Rectangle( 0, 0, w-1, h-1);
      g2.draw(r2);
      // Each setter takes a new Graphics from the image, so this one is released when painting
      // ends.
      g2.dispose();
    }
    public void setPartitionColor(){
      backgroundColor = Color.red;
      foregroundColor = Color.white;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.lightGray);
      Rectangle r2 = new Rectangle( 0, 0, w-1, h-1);
      g2.draw(r2);
      g2.dispose();
    }
    public void setDisabledColor(){
      backgroundColor = new Color(210, 240, 250);
      foregroundColor = Color.gray;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.lightGray);
      Rectangle r2 = new Rectangle( 0, 0, w-1, h-1);
      g2.draw(r2);
      g2.dispose();
    }
       public void setEraseColor(){
      backgroundColor = Color.lightGray;
      // Background and text share one color, so the label is not visible.
      foregroundColor = Color.lightGray;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.lightGray);
      // With w+1, the outline spans pixels 0 through 31, so its right and bottom edges fall
      // outside the 30-pixel image and only the top and left edges show.
      Rectangle r2 = new Rectangle( 0, 0, w+1, h+1);
      g2.draw(r2);
      g2.dispose();
    }
    public void setLeftColor(){
      backgroundColor = Color.green;
      foregroundColor = Color.black;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.black);
      Rectangle r2 = new Rectangle( 0, 0, w+1, h+1);
      g2.draw(r2);
      g2.dispose();
    }
    public void setRightColor(){
      backgroundColor = Color.yellow;
      foregroundColor = Color.black;
      Graphics2D g2 = (Graphics2D)image.getGraphics();
      g2.setColor(backgroundColor);
      Rectangle r = new Rectangle(0, 0, w, h);
      g2.fill(r);
      g2.setColor(foregroundColor);
      int offset = 2;
      if (label.length()==1)
          offset = 0;
      g2.drawString(label, w/2 - offset - 4, 20);
      g2.setColor(Color.black);
      Rectangle r2 = new Rectangle( 0, 0, w+1, h+1);
      g2.draw(r2);
      g2.dispose();
    }
}
