import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**	Hier kommt nur das für das Galgenbild zuständige JPanel.
* Graphik-Komponente, erbt von JPanel, d.h. wird wie JPanel auch benutzt (s. GUI).
*/

public class P9_A3a_Panel extends JPanel {
  
  /**
   * Number of strokes drawn, 0..10; only loesche() and nächsterStrich() change it.
   */
  int zahl=0;
  
  // 1. Methode -- ueberschreibt Methode aus JPanel
  public void paint(Graphics g){
    super.paintComponent(g);
    
    Graphics2D g2d = (Graphics2D)g;
    // Antialising besonders wichtig bei nicht-liegenden Linien:
    g2d.setRenderingHint(
             RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2d.setStroke( new BasicStroke(3) );
    // All coordinates are fractions of the panel size: x in elevenths of the width, y in
    // seventeenths of the height, e.g. with b=137, 8*b/11 = 99.
    int h=getHeight();
    int b=getWidth();
    // From the fifth stroke on (head), the figure is drawn in blue.
    if ( zahl > 4) {
      g2d.setColor(Color.BLUE);
    }
    else {
      g2d.setColor(Color.BLACK);
    }
    // es muessen saemtliche Striche vom Balken bis zum letzten Strich gezeichnet werden
    // die Zahl der Striche steht in zahl

    if (zahl >=10) {
      // Ten strokes means the game is lost; the background turns red until loesche().
      setBackground(new Color(0xFFAFAF)); // schoenes Rot (r 255 g 175 b 175) 
      // The conditions use >=, so every stroke up to zahl is drawn, from the highest downwards.
      g2d.drawLine(8*b/11, 9*h/17, 9*b/11, 14*h/17);
    }

    if (zahl >=9) {
        g2d.drawLine(8*b/11, 9*h/17, 6*b/11, 14*h/17);
    }

      if (zahl >= 8) {
        g2d.drawLine((int)(7.3*b/11), 6*h/17, 10*b/11, (int)(9.5*h/17));
      }

     if (zahl >= 7) {
       g2d.drawLine((int)(7.3*b/11), 6*h/17, 5*b/11, 10*h/17);
    }

     if (zahl >= 6) {
       g2d.drawLine(7*b/11, 5*h/17, 8*b/11, 9*h/17);
    }

      if (zahl >=5) {
        g2d.drawArc(5*b/11, 4*h/17, 2*b/11, 2*h/17, 0, 360);
      }

      if (zahl >= 4){
        // The rope is drawn thin and black; afterwards the thick stroke is restored for the frame
        // lines.
        g2d.setColor(Color.BLACK);
        g2d.setStroke( new BasicStroke(1) );
        g2d.drawLine(7*b/11, 1*h/17, 7*b/11, 5*h/17);
        g2d.setStroke( new BasicStroke(3) );
      }

      if (zahl >=3) {
        g2d.drawLine(1*b/11, 3*h/17, 3*b/11, 1*h/17);
      }

      if (zahl >=2) {
        g2d.drawLine(1*b/11, 1*h/17, 8*b/11, 1*h/17);
      }

      if (zahl >=1) {
        g2d.drawLine(1*b/11, 16*h/17, 1*b/11, 1*h/17);
        // With zahl 0 no condition applies and only the background remains.
      }
  }

  // 2. Methode
  public void loesche() {
    zahl=0;
    setBackground(Color.WHITE);
    // Redraw so the empty panel appears at once.
    repaint();
  }
  
  // 3. Methode
  public void nächsterStrich() {
    // neuen Strich zeichnen, hoechstens 10 Striche
    if(zahl<10) {
      zahl++;
      repaint(); 	
    }
  }
  public int zahl() {
    return zahl;
  }
}
