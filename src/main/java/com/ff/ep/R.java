package com.ff.ep;

public final class R {
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int FullScreen=0x7f070001;
        public static final int NoActionBar=0x7f070002;
        public static final int NoStatusBar=0x7f070003;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class layout {
        public static final int connection=0x7f050000;
        public static final int country=0x7f050001;
        public static final int finish=0x7f050002;
        public static final int main=0x7f050003;
        public static final int menu=0x7f050004;
        public static final int menu_id=0x7f050005;
    }
    public static final class integer {
        public static final int com_startapp_sdk_aar=0x7f040000;
    }
    public static final class id {
        public static final int claim1=0x7f030000;
        public static final int claim10=0x7f030001;
        public static final int claim11=0x7f030002;
        public static final int claim12=0x7f030003;
        public static final int claim13=0x7f030004;
        public static final int claim14=0x7f030005;
        public static final int claim15=0x7f030006;
        public static final int claim2=0x7f030007;
        public static final int claim3=0x7f030008;
        public static final int claim4=0x7f030009;
        public static final int claim5=0x7f03000a;
        public static final int claim6=0x7f03000b;
        public static final int claim7=0x7f03000c;
        public static final int claim8=0x7f03000d;
        public static final int claim9=0x7f03000e;
        public static final int country=0x7f03000f;
        public static final int exit=0x7f030010;
        public static final int home=0x7f030011;
        public static final int id=0x7f030012;
        public static final int line1=0x7f030013;
        public static final int line2=0x7f030014;
        public static final int line3=0x7f030015;
        public static final int line4=0x7f030016;
        public static final int line5=0x7f030017;
        public static final int linear1=0x7f030018;
        public static final int linear11=0x7f030019;
        public static final int linear12=0x7f03001a;
        public static final int linear13=0x7f03001b;
        public static final int linear15=0x7f03001c;
        public static final int linear16=0x7f03001d;
        public static final int linear17=0x7f03001e;
        public static final int linear19=0x7f03001f;
        public static final int linear20=0x7f030020;
        public static final int linear21=0x7f030021;
        public static final int linear3=0x7f030022;
        public static final int linear4=0x7f030023;
        public static final int linear5=0x7f030024;
        public static final int linear7=0x7f030025;
        public static final int linear8=0x7f030026;
        public static final int linear9=0x7f030027;
        public static final int linear_button=0x7f030028;
        public static final int load=0x7f030029;
        public static final int login=0x7f03002a;
        public static final int next=0x7f03002b;
        public static final int process=0x7f03002c;
        public static final int progressbar1=0x7f03002d;
        public static final int status=0x7f03002e;
        public static final int textview1=0x7f03002f;
        public static final int textview2=0x7f030030;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bbn_1=0x7f020001;
        public static final int bbn_10=0x7f020002;
        public static final int bbn_11=0x7f020003;
        public static final int bbn_12=0x7f020004;
        public static final int bbn_13=0x7f020005;
        public static final int bbn_14=0x7f020006;
        public static final int bbn_17=0x7f020007;
        public static final int bbn_18=0x7f020008;
        public static final int bbn_19=0x7f020009;
        public static final int bbn_2=0x7f02000a;
        public static final int bbn_20=0x7f02000b;
        public static final int bbn_3=0x7f02000c;
        public static final int bbn_4=0x7f02000d;
        public static final int bbn_5=0x7f02000e;
        public static final int bbn_6=0x7f02000f;
        public static final int bbn_7=0x7f020010;
        public static final int bbn_8=0x7f020011;
        public static final int bbn_9=0x7f020012;
        public static final int default_image=0x7f020013;
    }
    public static final class color {
        public static final int colorAccent=0x7f010000;
        public static final int colorControlHighlight=0x7f010001;
        public static final int colorControlNormal=0x7f010002;
        public static final int colorPrimary=0x7f010003;
        public static final int colorPrimaryDark=0x7f010004;
    }
}
