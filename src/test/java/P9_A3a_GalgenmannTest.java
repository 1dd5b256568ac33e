/*
 * Drives the hangman window through its private Swing components, read by reflection, and checks
 * three flows: starting a new game, guessing a letter and checking a full solution. Each test gets
 * a fresh window and disposes it afterwards. Clicks run on the event thread and wait for the
 * handlers, so assertions see the updated fields. Wrong letters are chosen by scanning A to Z
 * against the current word held in fenster.f.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Tests der drei Aufgaben des Fensters: neues Spiel, Buchstabe raten, Lösung prüfen. */
public class P9_A3a_GalgenmannTest {
  private P9_A3a_Galgenmann fenster;

  @Before
  public void öffnen() { fenster = new P9_A3a_Galgenmann(); }

  @After
  public void schliessen() { fenster.dispose(); }

  // private Komponenten des Fensters per Reflection
  @SuppressWarnings("unchecked")
  private <T> T feld(String name) throws Exception {
    // getDeclaredField finds only fields declared on the window class itself, and setAccessible
    // lets private ones be read; a wrong T surfaces as a ClassCastException at the caller.
    java.lang.reflect.Field fd = P9_A3a_Galgenmann.class.getDeclaredField(name);
    fd.setAccessible(true);
    return (T) fd.get(fenster);
  }
  private String text(String name) throws Exception { return this.<JTextField>feld(name).getText(); }
  private boolean aktiv(String name) throws Exception { return this.<JButton>feld(name).isEnabled(); }
  // Klick im Event-Thread, damit kein Fokuswechsel ihn unterbricht
  private void drücke(String name) throws Exception {
    JButton knopf = feld(name);
    // doClick(0) presses with no hold time, and invokeAndWait blocks until the button's listeners
    // have finished.
    SwingUtilities.invokeAndWait(() -> knopf.doClick(0));
  }

  private void rate(String eingabe) throws Exception {
    this.<JTextField>feld("jTfBuchstabe").setText(eingabe);
    drücke("jBtBuchstabe");
  }
  /**
   * Returns the n-th (zero-based) letter from A to Z that is absent from the word, since n is only
   * decremented for absent letters; for "BAUM", n=0 gives 'C' and n=1 gives 'D'.
   */
  private char fehlbuchstabe(int n) {
    for (char c = 'A'; c <= 'Z'; c++)
      if (fenster.f.aktuellesWort.indexOf(c) < 0 && n-- == 0) return c;
    throw new AssertionError("kein Fehlbuchstabe");
  }

  @Test
  public void neuesSpielZeigtVerdecktesWortUndLeertAlles() throws Exception {
    P9_A3a_Panel galgen = feld("galgen");
    drücke("jBtNeu");
    String erstesWort = fenster.f.aktuellesWort;
    rate(String.valueOf(fehlbuchstabe(0)));
    // The solution field and check button are put into a changed state so the next new game has to
    // reset them.
    this.<JTextField>feld("jTfLoesung").setText("xyz");
    this.<JButton>feld("jBtPruefen").setEnabled(false);

    drücke("jBtNeu");
    String wort = fenster.f.aktuellesWort;
    // One " _" per letter, so a four-letter word shows " _ _ _ _".
    assertEquals(" _".repeat(wort.length()), text("jTfAnzeige"));
    assertEquals("", text("jTfverbraucht"));
    assertEquals("", text("jTfBuchstabe"));
    assertEquals("", text("jTfLoesung"));
    assertTrue(aktiv("jBtBuchstabe") && aktiv("jBtPruefen"));
    assertEquals(0, galgen.zahl());
    assertEquals(Color.WHITE, galgen.getBackground());

    // zwanzig Spiele: die zwanzig verschiedenen Wörter der Liste, danach ein leeres Wort
    Set<String> erwartet = new HashSet<>();
    // The list words are uppercased because the drawn words are compared in uppercase; 2 + 18
    // draws must cover exactly that set.
    for (String w : new P9_A3_GalgenmannFkt().wort) erwartet.add(w.toUpperCase());
    Set<String> gezogen = new HashSet<>();
    gezogen.add(erstesWort);
    gezogen.add(wort);
    for (int i = 0; i < 18; i++) {
      drücke("jBtNeu");
      gezogen.add(fenster.f.aktuellesWort);
    }
    assertEquals(erwartet, gezogen);
    drücke("jBtNeu");
    assertEquals("", fenster.f.aktuellesWort);
  }

  @Test
  public void buchstabenRatenTrefferFehlerUngültig() throws Exception {
    drücke("jBtNeu");
    String wort = fenster.f.aktuellesWort;
    char treffer = wort.charAt(0);
    // A lowercase guess must reveal every occurrence of the uppercase letter.
    rate(String.valueOf(Character.toLowerCase(treffer)));
    StringBuilder soll = new StringBuilder();
    for (char c : wort.toCharArray()) soll.append(c == treffer ? " " + c : " _");
    assertEquals(soll.toString(), text("jTfAnzeige"));

    char fehler = fehlbuchstabe(0);
    rate(String.valueOf(fehler));
    assertEquals(soll.toString(), text("jTfAnzeige"));
    // After one hit and one miss the used-letters field shows the prefix "2/1: " followed by both
    // letters in guess order.
    assertEquals("2/1: " + treffer + fehler, text("jTfverbraucht"));

    // Empty input, a digit and repeated letters must change neither the used letters nor the
    // gallows count.
    rate("");
    rate("7");
    rate(String.valueOf(treffer));
    rate(String.valueOf(fehler));
    assertEquals("2/1: " + treffer + fehler, text("jTfverbraucht"));
    assertEquals(1, this.<P9_A3a_Panel>feld("galgen").zahl());
  }

  @Test
  public void zehnFehlerBeendenSpielMitRotemGalgen() throws Exception {
    P9_A3a_Panel galgen = feld("galgen");
    drücke("jBtNeu");
    // Each i yields a different absent letter, so these are ten distinct misses.
    for (int i = 0; i < 10; i++) rate(String.valueOf(fehlbuchstabe(i)));
    assertEquals(10, galgen.zahl());
    assertFalse(aktiv("jBtBuchstabe"));

    // The panel is painted twice into an offscreen image, and the corner pixel, with alpha masked
    // off, must be the light red 0xFFAFAF.
    BufferedImage bild = new BufferedImage(galgen.getWidth(), galgen.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = bild.getGraphics();
    galgen.paint(g);
    galgen.paint(g);
    g.dispose();
    assertEquals(0xFFAFAF, bild.getRGB(2, 2) & 0xFFFFFF);
  }

  @Test
  public void allesAufgedecktGibtGlückwunsch() throws Exception {
    drücke("jBtNeu");
    String wort = fenster.f.aktuellesWort;
    // Letters already used are skipped, so a letter that appears twice in the word is guessed only
    // once.
    for (char c : wort.toCharArray())
      if (fenster.f.verwendeteBuchstaben.indexOf(c) < 0) rate(String.valueOf(c));
    assertEquals(wort, text("jTfAnzeige").replace(" ", ""));
    assertEquals("Glückwunsch, Wort erraten!", text("jTfLoesung"));
    assertFalse(aktiv("jBtBuchstabe") || aktiv("jBtPruefen"));
  }

  @Test
  public void lösungPrüfenFalschUndRichtig() throws Exception {
    drücke("jBtNeu");
    String wort = fenster.f.aktuellesWort;
    this.<JTextField>feld("jTfLoesung").setText("Falschwort");
    drücke("jBtPruefen");
    assertEquals("*Falschwort* ist falsch!", text("jTfLoesung"));
    assertTrue(aktiv("jBtBuchstabe") && aktiv("jBtPruefen"));

    String eingabe = wort.toLowerCase();
    // Surrounding spaces and lowercase must still be accepted; the message echoes the input
    // without those spaces, and the display then shows the word without gaps.
    this.<JTextField>feld("jTfLoesung").setText("  " + eingabe + " ");
    drücke("jBtPruefen");
    assertEquals("*" + eingabe + "* ist richtig!", text("jTfLoesung"));
    assertEquals(wort, text("jTfAnzeige"));
    assertFalse(aktiv("jBtBuchstabe") || aktiv("jBtPruefen"));
  }
}
