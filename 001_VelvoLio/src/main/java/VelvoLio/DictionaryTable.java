/*
 * Holds the English to Turkish text for b, d, e and l as static strings in the same encoded form
 * as the other tables. lookupWord picks one string by the first letters and then scans only that
 * string.
 */
package VelvoLio;

// Encoded English-Turkish entries for b, d, e and l; one field per letter range that lookupWord picks.
class DictionaryTable {
	static String entriesB = "0bag=\u00e78*0bak3=f\u0131r\u0131nc\u01310bGl=top0b8k=b8W,k\u0131y\u01310bed=ya*k0bird=ku\u015f0bEck=siyah,W<0boat=Wy\u0131k,Skne0book=ki*p0bJad=ek70broth3=3kek Wr[\u015f0build=>\u015fa Q7,k:6";
	/**
	 * d spans this field and entriesDMore. TableChoiceTest checks desk here and dinner in the next
	 * field, the words on either side of the split, so an added d entry must respect that
	 * boundary.
	 */
	static String entriesD = "0daily=g\u00fcnl\u00fck0d8ce=d8s,d8s Q70d@k=Wr8l\u0131k,koyu0daught3=k\u0131z evEt0day=g\u00fcn0[ad=\u00f6l\u00fc0[ep=d3>0[sk=\u00e7G\u0131\u015f4 4s?\u0131";
	static String entriesDMore = "0d>n3=ak\u015fam ye5\u011fi0dirty=kirV0doct+=dokt+,hekim0dog=k\u00f6pek0do+=Wp\u01310down=a\u015fa\u011f\u01310d<w=\u00e7iz70dJam=r\u00fcya,d\u00fc\u015f0dr>k=i\u00e77,i\u00e7ecek0dry=k:u,k:ut6";
	/**
	 * e is split the same way: enemy is checked in this field and equal in entriesEMore.
	 */
	static String entriesE = "0each=h3,h3 biri0e@=kuEk0e@ly=3k90e@th=d\u00fcnya,top<k0e?t=do\u011fu0e?y=koEy0eat=ye70egg=yum:*0empty=bo\u015f09d=sU,biZr709emy=d\u00fc\u015f4n";
	static String entriesEMore = "0equG=e\u015fit03r+=ha*0escape=W\u00e76,W\u00e7\u0131\u015f0ev9>g=ak\u015fam0ev3y=h30exam=s\u0131nav0exampI=\u00f6rnek0exit=\u00e7\u0131k\u0131\u015f0eye=g\u00f6z";
	static String entriesL = "0Eke=g\u00f6l0Emp=Emba0l8d=W<,top<k0Est=sU0Eugh=g\u00fcl70Iaf=yap<k0I@n=\u00f6\u011fr970Ift=sol0Itt3=7tup,h@f0Vght=\u0131\u015f\u0131k,hafif0lUg=uz_0love=sevgi,sev7";
}
