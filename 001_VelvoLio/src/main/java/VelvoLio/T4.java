package VelvoLio;

// Encoded Turkish-English entries for c, j, m, p, u, v and y; one field per letter range that islemeBirincil picks.
class T4 {
    static String c = "0cad;=av7ue0cam=g9ss,w[dow p6e0cami=mosque0cek*=jack*0cep=pock*0cevap=6sw30ceviz=wUnut0ciddi=s3ious0cu4=friday0cu4rWsi=sat}day";
    static String j = "0jambX=ham0j6d_4=g7d_50japX=jap6<e0j*=j*0je2n=2k70jiVt=@z: b9;0jimn{?k=gymn{?cs0j\u00f6V=jelly0j\u00fcri=j}y";
    static String m1 = "04hUV=neighbo}hood0L{=sc+s:s04sa=|bV04vi=blue04ymun=mXkey0Ptup=Vtt305mnun=pV{ed0m3div7=s|irs,9dd305vsim=se{X05yve=fruit";
    static String m2 = "0m\u0131knat\u0131s=4gn*0m\u0131s\u0131r=Qrn0mi;=s24ch0m+afir=gu<t0m:=p}pV0mum=c6dV0mutfak=kitch70mutlu=happy0m\u00fch7d+=7g[e30m\u00fczik=music";
    static String p = "0pa@=mXey0p_L=f[g30paz_=4rk*,sunday0pembe=p[k0p7c3e=w[dow0peynir=che<e0pil=batt3y0pi\u015firP=~Qok0p:|kU=:6ge0pul=s|mp";
    static String u = "0ucuz=cheap0u\u00e7ak=a3opl6e0u\u00e7L=~fly0u9\u015fL=~8ach0umut=hope0unutL=~f:g*0uyku=sVep0uyuL=~sVep0uzak=f_0uzun=lXg";
    static String v = "0vap}=f3ry0v_=th3e +,ex+t7t0vat6=ho5l6d0vazo=v{e0v3gi=|x0v3P=~give0vida=sc8w0vi;o=vi;o0virg\u00fcl=Qm40v\u00fccut=body";
    static String y1 = "0ya\u011f=oil,fat0ya\u011fm}=@[0yak\u0131n=ne_,close0yUn\u0131z=UXe,Xly0yap@k=Vaf0ya\u015fl\u0131=old,aged0ya|k=bed0yava\u015f=slow0yaz=summ30yazL=~wriW";
    static String y2 = "0yeP=food,5U,~eat0y7i=new0ye\u015fil=g870y\u0131l=ye_0y\u0131ld\u0131z=st_0yol=road,way0y:gun=?8d0yum}|=egg0y\u00fcz=face,hund8d0y\u00fczP=~swim";
}
