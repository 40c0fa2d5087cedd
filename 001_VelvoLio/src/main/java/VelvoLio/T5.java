package VelvoLio;

// Encoded Turkish-English entries for o, ö, s, t and ü; one field per letter range that islemeBirincil picks.
class T5 {
    static String o = "0oda=room0odun=fi8wood0okul=school0okuL=~8ad0olL=~be,~beQ50X=t70:4n=fo8st0oWl=hoWl0ot}L=~sit0oyun=ga5,p9y";
    static String o5 = "0\u00f6;v=ho5w:k0\u00f6\u011fV=noX0\u00f6\u011f8t5n=Wach30\u00f6lP=~die0\u00f6nce=befo80\u00f6nemZ=imp:t6t0\u00f6r;k=duck0\u00f6rnek=exampV0\u00f6yk\u00fc=s2ry0\u00f6zg\u00fcr=f8e";
    static String s1 = "0saat=ho},clock,watch0sabah=m:n[g0sabun=soap0sa\u00e7=hair0sa\u011f=right,Uive0sU\u0131=tu<day0s6dUye=chair0s_\u0131=yellow0sebze=veg*abV0sep*=b{k*0s<=sound,voice0sevP=~love,~Zke";
    static String s2 = "0s\u0131cak=hot0s\u0131f\u0131r=z3o0s\u0131nav=exam0simit=bagel0siyah=b9ck0so\u011fuk=Qld0so>k=st8*0s\u00f6yVP=~say,~Wll0sp:=sp:t0su=wat30s\u00fct=milk";
    static String t1 = "0|bak=p9W0|h|=wood,bo_d0|mir=8pair0t_ih=h+2ry,daW0t_9=field0|\u015f=s2ne0|tl\u0131=swe*,d<s3t0|vuk=chick70|ze=f8sh";
    static String t2 = "0Wk=s[gV,Xly0Wmiz=cV60Wpe=hill0t\u0131p=5dic[e0t\u0131rnak=nail0?lki=fox02p@k=soil,e_th0tr7=t@[0tuz=sUt0t\u00fcy=feath3";
    static String u5 = "0\u00fcc8t=fee,wage0\u00fc\u00e7=th8e0\u00fclke=Quntry0\u00fcniv3siW=univ3sity0\u00fcnl\u00fc=famous0\u00fcst=2p,upp30\u00fct\u00fc=irX0\u00fcye=5mb30\u00fczg\u00fcn=sad0\u00fcz\u00fcm=g@pe";
}
