/**	Methoden für Galgenmann
*/
public class P9_A3_GalgenmannFkt{
  /**
   * Each word must consist only of the letters a-z/A-Z, because anzeige() uses each character
   * minus 'A' as an index into sichtbZeichen.
   */
  String [] wort= {"Ratespiel","Buchstabe","Wegesrand","Butterbrot",
               "Turboabitur","Suppenteller","Musikakademie","Altbierglas",
		"Nacktschnecke","Computermaus","Kaffeemaschine","Kuchengabel",
		"Trinkbecher","Rotstift","Niedrigpreis",
		"Schlussverkauf","Campingplatz","Ledersofa","Bleistiftspitzer",
		"Filialleiterin"};
  /**
   * Twenty words, so a game session can hand out at most 20 different words.
   */
  int max=wort.length;
  int nr=0;
  String aktuellesWort="";
  boolean[] sichtbZeichen=new boolean[26]; // false=nicht erraten
  String verwendeteBuchstaben=""; // gefragte Buchstaben (in Grossschrift!)
  
    public void nächstesWort(){
	// aus dem Feld wort wird ein noch nicht benutztes Wort 
	// gefunden und in grossen Buchstaben aktuellesWort zugewiesen    	
        String gefunden="";
	// Once all max words have been used, gefunden stays empty, so aktuellesWort becomes "" and
	// anzeige() returns "".
	if (nr<max) { // noch nicht alle Woerter aufgebraucht
    	  int pos;
	  // Retries random positions until an unused one is found; nr<max guarantees at least one
	  // non-empty entry remains.
	  do { 
	    pos=(int)(Math.random()*max); 
	  } while (wort[pos].equals("")); // bisher benutzte sind leer!
	  gefunden=wort[pos];
	  // Clearing the entry marks it as used, so the do-while loop above never picks it again.
	  wort[pos]=""; 	// dieses Wort wurde nun verbraucht
	  nr++; // Zaehler fuer verbrauchte Woerter
	}
	// Upper case so the characters match the 'A'-based index in sichtbZeichen and anzeige().
	aktuellesWort=gefunden.toUpperCase();	
	keineBuchstabenBenutzt(); 
    }
    public void keineBuchstabenBenutzt(){
      // wenn ein neues Wort vorgegeben wird:
      // kein Buchstabe erraten und keiner gefragt
      for (int i=0;i<26;i++) { sichtbZeichen[i]=false;}
      verwendeteBuchstaben="";
    }
    public void nimmBuchstaben(char bst){
      // Verarbeitung des zu suchenden Buchstabens
      if ('a'<=bst && bst<='z'){bst=(char)(bst-'a'+'A');} // Gross
      // Other characters (digits, '?', umlauts), letters asked before and letters without a word
      // are ignored, so verwendeteBuchstaben does not grow for them.
      if (aktuellesWort.length()>0 && 'A'<=bst && bst<='Z' && verwendeteBuchstaben.indexOf(bst)<0) {
        sichtbZeichen[bst-'A']=true;  // markieren: Buchstabe bekannt 
        verwendeteBuchstaben+=bst;    // merken: gefragter Buchstabe
      }
    }
    public String anzeige(){ 
      // Maskierte Anzeige des zu erratenden Worts: 
      // _ durch Buchstaben ersetzen!
      String aus="";
      for (int i=0;i<aktuellesWort.length();i++){ 
      	    // Index 0..25; a character outside A-Z in aktuellesWort would exceed the array bounds.
      	    if (sichtbZeichen[aktuellesWort.charAt(i)-'A']) {
      	        aus+=" "+aktuellesWort.charAt(i); 
      	    } else aus+=" _";
            }
      return aus;
    }	
    public boolean prüfeLösung(String eingabe){
      // Case-insensitive, so "ratespiel" matches "RATESPIEL".
      return aktuellesWort.length()>0 && eingabe.equalsIgnoreCase(aktuellesWort);
    }
}
