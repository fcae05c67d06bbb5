import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class QuickSort extends JApplet {
   private JButton autoButton, resetButton;
   private JTextArea messageLabel;

   // Graphics panel used for the animation of the algorithm
   private GraphicsPanel graphicsPanel;

   private Message message;

   // the applet viewer is gone, so main shows the applet in a window of its own
   public static void main(String[] args){
      JFrame frame = new JFrame("Quick Sort");
      QuickSort applet = new QuickSort();
      applet.init();
      frame.getContentPane().add(applet);
      frame.setSize(420, 360);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setVisible(true);
   }

   /**
    * Sets up the Sort and Reset buttons, the animation panel in the centre and the message area at
    * the bottom.
    */
   public void init(){
      // Obtain container
      Container contentPane = getContentPane();

      JPanel northPanel = new JPanel();
      northPanel.setBackground(new Color(159,5,5));
      northPanel.setBorder(BorderFactory.createEtchedBorder());

      // Create buttons
      autoButton = new JButton("    Sort    ");
      resetButton = new JButton("   Reset   ");
      JLabel spacing = new JLabel("     ");

      // Use raised bevel border
      Border border = BorderFactory.createRaisedBevelBorder();
      autoButton.setBorder(border);
      resetButton.setBorder(border);

      // Add buttons to JPanel
      northPanel.add(autoButton);
      northPanel.add(spacing);
      northPanel.add(resetButton);

      // Attach handler to buttons
      ButtonHandler handler = new ButtonHandler();
      autoButton.addActionListener(handler);
      resetButton.addActionListener(handler);

      // south panel for explanation of algorithm
      JPanel southPanel = new JPanel();
      southPanel.setBackground(new Color(255,255,192));
      // A width of 0 leaves the width to the layout; only the 80-pixel height is used.
      southPanel.setPreferredSize(new Dimension(0, 80));
      southPanel.setBorder(BorderFactory.createEtchedBorder());

      // label for region
      messageLabel = new JTextArea();
      messageLabel.setBackground(new Color(255,255,192));
      southPanel.add(messageLabel);

      // panel to display graphics
      graphicsPanel = new GraphicsPanel(messageLabel, resetButton);

      // class used to manage string messages
      message = new Message();
      messageLabel.setText(message.StartMessage());

      // Add panels to content panel
      contentPane.add(northPanel, "North");
      contentPane.add(graphicsPanel, "Center");
      contentPane.add(southPanel, "South");
    }

    private class ButtonHandler implements ActionListener{
        public void actionPerformed( ActionEvent event){
            Object source = event.getSource();

            // sort button was pressed
            if(source == autoButton){
               // Both buttons are disabled so a second sort thread or a reset cannot start while
               // the animation is running.
               graphicsPanel.start();
               // disable sort and reset buttons
               autoButton.setEnabled(false);
               resetButton.setEnabled(false);
            }
            // reset button was pressed
            if(source == resetButton){
                // reset the graphics panel
                graphicsPanel.Reset();
                // enable the sort button
               autoButton.setEnabled(true);
            }
      }
   }
}
