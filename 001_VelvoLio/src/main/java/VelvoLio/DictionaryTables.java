/*
 * Holds the English to Turkish text for f, g, h, i, j and m as encoded static strings that
 * lookupWord reads directly. Each letter range has its own string, and f and m are each split over
 * two. A word is found only in the string its first letters select.
 */
package VelvoLio;

// Encoded English-Turkish entries for f, g, h, i, j and m; one field per letter range that lookupWord picks.
class DictionaryTables {
	/**
	 * f continues in entriesPart2. TableChoiceTest checks find here and food there, the pair that
	 * straddles the split.
	 */
	static String entriesPart1 = "0face=y\u00fcz0fGl=d\u00fc\u015f7,sUbah@0family=aiI0f@m=\u00e7iftVk0f?t=h\u0131zl\u01310fath3=baba0fe@=k+ku0field=*rE,G80f>d=bul60fXh=bG\u0131k";
	static String entriesPart2 = "0food=yiyecek0foot=ayak0foJst=+4n0f+gQ=_ut60fo_d=f>d|0fJe=\u00f6zg\u00fcr,bedava0fri9d=@Wda\u015f,dost0fruit=5yve0full=dolu0f_ny=komik0futuJ=geIcek";
	/**
	 * g, h, i and j each have a single field. gift, hand, ice and job are the words
	 * TableChoiceTest uses to confirm each one is chosen.
	 */
	static String entriesPartG = "0ga5=oy_0g@d9=bah\u00e7e0gaS=Wp\u01310gave=give|0gift=hediye0girl=k\u0131z0give=v370gEss=cam,b@dak0go=git70gold=Gt\u0131n0good=iyi0gJ9=ye\u015fil";
	static String entriesPartH = "0hair=sa\u00e70h8d=el0happy=mutlu0hat=\u015fapW0head=ba\u015f,Wfa0he@t=kGp,y\u00fcJk0help=y@d\u0131m,y@d\u0131m Q70high=y\u00fcksek0h+se=at0house=ev0h_gry=a\u00e7";
	static String entriesPartI = "0ice=buz0i[a=fikir0ill=h?*0imp+t8t=\u00f6nemV0>=i\u00e7>[0>k=m\u00fcJkkep0>si[=i\u00e73i0irU=[mir,\u00fct\u00fc0Xl8d=ada0itch=W\u015f\u0131nt\u0131";
	static String entriesPartJ = "0jackQ=cekQ0jam=J\u00e7el0job=i\u015f0jo>=Wt\u0131l6,birI\u015fZr70joke=\u015faW0jo:ney=yolculuk0joy=sev>\u00e70juice=5yve suyu0jump=z\u0131pE6,atE60just=sa[ce,adil";
	/**
	 * m is split between this field and entriesPartM2. meet is checked in the first and milk in
	 * the second, so new m entries must stay on the correct side of that edge.
	 */
	static String entriesPartM1 = "04ch>e=6>e04d=[V06e=yap604n=adam04ny=\u00e7ok04p=h@i*04rkQ=paz@05at=Q05dic>e=iE\u00e705Q=bulu\u015f6,t8\u0131\u015f6";
	static String entriesPartM2 = "0milk=s\u00fct0m>d=ak\u0131l,zih>0m>uS=dakiW0mUey=pa<0mUth=ay0moU=ay0m+n>g=sabah0moth3=8ne0mo_*>=da\u011f0mouth=a\u011f\u0131z0music=m\u00fczik";
}
