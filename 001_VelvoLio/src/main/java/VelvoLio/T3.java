package VelvoLio;

// Encoded Turkish-English entries for ı, i, k, n and r; one field per letter range that islemeBirincil picks.
class T3 {
    static String i5 = "0\u0131l\u0131k=lukew_m0\u0131rk=@ce0\u0131rL=riv30\u0131s\u0131=heat0\u0131s\u0131rL=~biW0\u0131s9k=w*0\u0131sp6ak=sp[ach0\u0131\u015f\u0131k=Zght0\u0131zga@=grill";
    static String i = "0i\u00e7=[si;,[t3i:0i\u00e7P=~dr[k0iki=two0i9\u00e7=5dic[e0ilk=first0[s6=hu4n,p3sX0ip=rope0i\u015f=w:k,job0iyi=good0iz[=p3m+siX,Vave";
    static String k1 = "0>d\u0131n=wo4n0>fa=head0>\u011f\u0131t=pap30>hve=Qffee0kUem=p7,p7cil0>p\u0131=do:0>r=snow0>r;\u015f=sibZng0>\u015f\u0131k=spoX0>vga=fight0>z=goose";
    static String k2 = "0kedi=cat0kel=bUd0keZ5=w:d0kemik=bXe0k7t=city0k\u0131rm\u0131z\u0131=8d0k\u0131sa=sh:t0k\u0131\u015f=w[t30k\u0131z=girl0kim=who0ki@z=ch3ry0ki|p=book";
    static String k3 = "0koku=s5ll0kol=_m0kXu\u015fL=~speak,~tUk0ko\u015fL=~run0koyun=sheep0k\u00f6pek=dog0k\u00f6pr\u00fc=bridge0k\u00f6y=vil9ge0ku9k=e_0ku\u015f=bird0k\u00fc\u00e7\u00fck=s4ll,ZttV";
    static String n = "0n6e=m[t0n{\u0131l=how0ne=what0ned7=why,8{X0nehir=riv30nem=humidity0ni\u015f6=7gage5nt,t_g*0nok|=dot,po[t0not=noW,g@;0nu4@=numb3";
    static String r = "0@dyo=@dio0@hat=Qmf:|bV0@>m=digit0r7k=Qlo}08sim=pictu80ro4n=novel0ruh=soul0r\u00fcya=d8am0r\u00fczg_=w[d";
}
