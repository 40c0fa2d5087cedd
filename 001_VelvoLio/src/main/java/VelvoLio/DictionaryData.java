/*
 * Holds the English to Turkish text for words from s to v as seven static strings that lookupWord
 * reads in place, one string per letter range. The text stays encoded here, and the form's decode
 * step turns a found entry into its readable meaning. The tests compare decoded output rather than
 * these raw fields.
 */
package VelvoLio;

// Encoded English-Turkish entries for s, t, u and v; one field per letter range that lookupWord picks.
class DictionaryData {
	/**
	 * Blocks one to three together cover s, with entries in the order of their English headwords.
	 * A new entry must go into the block whose range it falls in, or lookupWord, which chooses a
	 * block by first letters, will not find it.
	 */
	static String wordBlockOne = "0sad=\u00fczg\u00fcn0safe=g\u00fcv9V0sGt=tuz0s8d=kum0say=s\u00f6yI70school=okul0sea=d9iz0see=g\u00f6r70sell=sat60s9d=g\u00f6nd370ship=gemi0shoe=ayakWb\u01310sh+t=k\u0131sa";
	static String wordBlockTwo = "0sky=g\u00f6k0sIep=uyu6,uyku0slow=yava\u015f0s4ll=k\u00fc\u00e7\u00fck0smiI=g\u00fcl\u00fcmse70snow=Wr0soap=sab_0soft=yumu\u015fak0sU=o\u011ful0sUg=\u015f@k\u01310soup=\u00e7+ba0speak=kUu\u015f6";
	static String wordBlockThree = "0s*r=y\u0131ld\u0131z0stUe=*\u015f0stJQ=soWk0strUg=g\u00fc\u00e7l\u00fc0stud9t=\u00f6\u011fr9ci0sug@=\u015fek30summ3=yaz0s_=g\u00fcne\u015f0sweQ=*tl\u01310swim=y\u00fcz7";
	/**
	 * TableChoiceTest looks up time, today, use and voice to check that the choice among blocks
	 * four to seven lands on the right one.
	 */
	static String wordBlockFour = "0*bI=4sa0*il=kuyruk0*ke=G60tGk=kUu\u015f60tGl=uz_ boylu0Sa=\u00e7ay0Sach3=\u00f6\u011fJt5n0Sll=8Et6,s\u00f6yI70th8k=S\u015fekk\u00fcr Q70th>=>ce,zay\u0131f0th>k=d\u00fc\u015f\u00fcn70Z5=za4n,vakit";
	static String wordBlockFive = "0today=bug\u00fcn0tom+row=y@\u0131n0took=*ke|0tooth=di\u015f0town=Wsaba0t<>=tr90tJe=a\u011fa\u00e70true=do\u011fru,g3\u00e7ek0try=d9e70t:n=d\u00f6n7,\u00e7evir70two=iki";
	static String wordBlockSix = "0ugly=\u00e7irk>0umbJlE=\u015femsiye0_cI=amca,day\u01310_d3=Gt\u0131nda0_d3st8d=8E60up=yuWr\u01310use=kull860useful=ya<rl\u01310usuG=oE\u011f8";
	static String wordBlockSeven = "0vGIy=vadi0vGue=[\u011f30v3y=\u00e7ok0view=4nza<,g\u00f6r\u00fc\u015f0vilEge=k\u00f6y0vXit=ziyaJt,ziyaJt Q70voice=ses0voS=oy,oy v37";
}
