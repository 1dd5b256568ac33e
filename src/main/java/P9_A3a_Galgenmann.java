/*
 * Runs a hangman game in a Swing window: the buttons pass input to the word logic object f and the
 * drawing panel galgen, then copy their state back into the text fields. Each round starts with
 * the "new game" button, which picks a word and resets the panel. Letter guesses go through
 * f.nimmBuchstaben, and a guess is scored as a miss when the masked display stays the same. The
 * panel's stroke count is the shared miss counter, which stops letter input at 10. A guessed word
 * is checked through f.prüfeLösung.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class P9_A3a_Galgenmann extends JFrame{
  /**
   * Holds the current word, the visible letters and the asked letters; its fields aktuellesWort
   * and verwendeteBuchstaben are read directly here.
   */
  P9_A3_GalgenmannFkt f=new P9_A3_GalgenmannFkt();
  private JButton jBtNeu = new JButton();
  private JTextField jTfAnzeige = new JTextField();
  private JTextField jTfverbraucht = new JTextField();
  private JTextField jTfBuchstabe = new JTextField();
  private JButton jBtBuchstabe = new JButton();
  private JTextField jTfLoesung = new JTextField();
  private JButton jBtPruefen = new JButton();
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  /**
   * Counts wrong letters and draws one stroke per miss; its count never goes above 10.
   */
  private P9_A3a_Panel galgen = new P9_A3a_Panel(); 
  public P9_A3a_Galgenmann() {
    // Frame initialisieren
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    int frameWidth = 444;
    int frameHeight = 303;
    setSize(frameWidth, frameHeight);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the frame on the screen, e.g. a 1920x1080 screen gives x=(1920-444)/2=738 and
    // y=(1080-303)/2=388.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);
    setTitle("P9_A3a_Galgenmann  (lernseite.example)");
    setResizable(false);
    Container cp = getContentPane();
    // Without a layout manager the setBounds calls below place every component absolutely, and
    // setResizable(false) keeps those fixed positions matching the window size.
    cp.setLayout(null);
    jBtNeu.setBounds(24, 16, 233, 25);
    jBtNeu.setText("Neues Spiel / neues Wort");
    jBtNeu.setMargin(new Insets(2, 2, 2, 2));
    jBtNeu.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jBtNeu_ActionPerformed(evt); }});
    jBtNeu.setToolTipText("(Neu-)Start des Spiels mit einem neuen Rate-Wort");
    cp.add(jBtNeu);
    jTfAnzeige.setBounds(24, 56, 233, 25);
    jTfAnzeige.setEditable(false);
    jTfAnzeige.setToolTipText("Maskierte Anzeige des zu erratenden Worts: _ durch Buchstaben ersetzen!");
    cp.add(jTfAnzeige);
    
    jTfverbraucht.setBounds(24, 112, 145, 25);
    jTfverbraucht.setEditable(false);
    jTfverbraucht.setFont(new Font("Courier New", Font.PLAIN, 12));
    jTfverbraucht.setToolTipText("Anzahl (gesamt/falsch) und Liste der bisher gefragten Buchstaben");
    cp.add(jTfverbraucht);
    jTfBuchstabe.setBounds(176, 112, 25, 25);
    jTfBuchstabe.setHorizontalAlignment(SwingConstants.CENTER);
    jTfBuchstabe.setToolTipText("Bitte hier Buchstabe eintippen, der im Wort vermutet wird");
    cp.add(jTfBuchstabe);
    jBtBuchstabe.setBounds(208, 112, 49, 25);
    jBtBuchstabe.setText("ok");
    jBtBuchstabe.setMargin(new Insets(2, 2, 2, 2));
    jBtBuchstabe.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jBtBuchstabe_ActionPerformed(evt); }});
    jBtBuchstabe.setToolTipText("Eingetippten ('gefragten') Buchstaben im Wort suchen");
    cp.add(jBtBuchstabe);
    
    jTfLoesung.setBounds(24, 168, 233, 25);
    jTfLoesung.setToolTipText("Hier kann ein vermutetes Wort zur Prüfung eingegeben werden");
    cp.add(jTfLoesung);
    jBtPruefen.setBounds(24, 208, 233, 25);
    jBtPruefen.setText("Lösung prüfen");
    jBtPruefen.setMargin(new Insets(2, 2, 2, 2));
    jBtPruefen.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jBtPruefen_ActionPerformed(evt); }});
    jBtPruefen.setToolTipText("Programmbeschreibung auf www.lernseite.example/if-java-b3_2018.htm");
    cp.add(jBtPruefen);
    jLabel1.setBounds(24, 88, 144, 19);
    jLabel1.setText("gefragte Buchstaben");
    cp.add(jLabel1);
    jLabel2.setBounds(24, 144, 147, 19);
    jLabel2.setText("Lösung / erratenes Wort");
    cp.add(jLabel2);
    jLabel3.setBounds(176, 88, 99, 17);
    jLabel3.setText("nächster Bst.");
    cp.add(jLabel3);
    galgen.setBounds(272, 16, 137, 217);      // P9_A3a_Panel
    galgen.setBackground(Color.WHITE);
    galgen.setToolTipText("Für jeden nicht vorhandenen gefragten Buchstaben wird (mit Java) ein Strich gezeichnet -- maximal 10");
    cp.add(galgen);
    
    setVisible(true);

  } // end constructor  
  public static void main(String[] args) {
    new P9_A3a_Galgenmann();
  }
  public void jBtNeu_ActionPerformed(ActionEvent evt) {
    // Picks an unused word and clears the asked letters; once all words are used up, aktuellesWort
    // becomes empty, so the display is blank and letter input is ignored.
    f.nächstesWort();
    jTfAnzeige.setText(f.anzeige());
    jTfverbraucht.setText(f.verwendeteBuchstaben);
    jTfBuchstabe.setText("");
    jTfLoesung.setText("");
    // Re-enables the buttons that the end of a round disables.
    jBtPruefen.setEnabled(true);
    jBtBuchstabe.setEnabled(true);
    jTfBuchstabe.requestFocus();
    // Sets the stroke count to 0 and the background back to white, since the panel turns red at 10
    // strokes.
    galgen.loesche();
  }
  public void jBtBuchstabe_ActionPerformed(ActionEvent evt) { 
    // bei weniger als 10 falschen Buchstaben weiterspielen:
    if (galgen.zahl()<10) {
      // A miss is detected by comparing this text with the new display, so this relies on
      // jTfAnzeige still holding the last f.anzeige() result.
      String alteAnzeige=jTfAnzeige.getText();
      // f only appends to verwendeteBuchstaben when it accepts a new letter, so the length growing
      // is the sign that the input counted.
      int alt=f.verwendeteBuchstaben.length(); // bisher gefragte Buchst.
      // angehaengtes "?", damit bei leerer Eingabe charAt(0)
      // keine StringIndexOutOfBoundsException ausloest
      char bst=(jTfBuchstabe.getText()+"?").charAt(0);
      f.nimmBuchstaben(bst); 
      int neu=f.verwendeteBuchstaben.length(); 
      // Invalid input (empty, digit, special character, repeated letter) changes neither the display
      // nor the stroke count.
      if (neu>alt){
        String neueAnzeige=f.anzeige();
        // Falls der neue Buchstabe nicht in Wort enthalten, 
        // neue und alte Anzeige identisch:
        if (!neueAnzeige.equals(alteAnzeige)){
          jTfAnzeige.setText(neueAnzeige);
        } else galgen.nächsterStrich();    // falscher Buchst. -> ein Strich mehr
        // Shows asked/wrong counts and the letters, e.g. "5/2: RATES" after five letters asked
        // with two misses.
        jTfverbraucht.setText(neu+"/"+galgen.zahl()+": "+
                                   f.verwendeteBuchstaben);
      }
      jTfBuchstabe.setText("");
      jTfBuchstabe.requestFocus();
      jTfLoesung.setText("");            // auch bei neuem Buchst. neu raten		
    }
    // This runs after the guess, so the tenth miss locks letter input at once and only a
    // whole-word check remains.
    if (galgen.zahl()>=10){
      jBtBuchstabe.setEnabled(false);   // keine weiteren Buchstaben mehr
      jTfLoesung.requestFocus();
    }
    // Glueckwunsch, wenn Wort vollstaendig erraten
    if (f.aktuellesWort.length()>0 && f.anzeige().indexOf('_')<0){
      jTfLoesung.setText("Glückwunsch, Wort erraten!");
      jBtPruefen.setEnabled(false);
      jBtBuchstabe.setEnabled(false);
      jBtNeu.requestFocus();
    }
  }
    
  public void jBtPruefen_ActionPerformed(ActionEvent evt) {
    // .trim() wegen evtl. unnoetiger Leerzeichen vor/nach der Eingabe
    String lsg = jTfLoesung.getText().trim();
    // The comparison ignores case, so "ratespiel" matches the upper-case "RATESPIEL"; it is false
    // whenever no word is set.
    if (f.prüfeLösung(lsg)){
      // falls vorher nicht alle _ ersetzt worden sind
      jTfAnzeige.setText(f.aktuellesWort);                
      jTfLoesung.setText("*"+lsg+"* ist richtig!");
      jBtPruefen.setEnabled(false);
      jBtBuchstabe.setEnabled(false);
      jBtNeu.requestFocus();
    } else jTfLoesung.setText("*"+lsg+"* ist falsch!");  
  }
  
} // end class
