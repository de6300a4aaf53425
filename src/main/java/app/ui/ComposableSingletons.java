package app.ui;

/**
 * Holds 79 composable lambdas built once when this class is initialised. Every caller reading a
 * given field gets the same W.q_2 instance rather than a new wrapper per use.
 */
public abstract class ComposableSingletons {
    /**
     * Field lambdaN always wraps the field of the same name in one of AccountSetupItems,
     * ComposableLambdas, TrackScreenLambdas, ActionButtonContent or AnimatedContentRenderer. The
     * numbering runs across all of those classes, not per class, so the owning class cannot be
     * inferred from the number.
     */
    public static final W.q_2 lambda1;
    public static final W.q_2 lambda2;
    public static final W.q_2 lambda3;
    public static final W.q_2 lambda4;
    public static final W.q_2 lambda5;
    public static final W.q_2 lambda6;
    public static final W.q_2 lambda7;
    public static final W.q_2 lambda8;
    public static final W.q_2 lambda9;
    public static final W.q_2 lambda10;
    public static final W.q_2 lambda11;
    public static final W.q_2 lambda12;
    public static final W.q_2 lambda13;
    public static final W.q_2 lambda14;
    public static final W.q_2 lambda15;
    public static final W.q_2 lambda16;
    public static final W.q_2 lambda17;
    public static final W.q_2 lambda18;
    public static final W.q_2 lambda19;
    public static final W.q_2 lambda20;
    public static final W.q_2 lambda21;
    public static final W.q_2 lambda22;
    public static final W.q_2 lambda23;
    public static final W.q_2 lambda24;
    public static final W.q_2 lambda25;
    public static final W.q_2 lambda26;
    public static final W.q_2 lambda27;
    public static final W.q_2 lambda28;
    public static final W.q_2 lambda29;
    public static final W.q_2 lambda30;
    public static final W.q_2 lambda31;
    public static final W.q_2 lambda32;
    public static final W.q_2 lambda33;
    public static final W.q_2 lambda34;
    public static final W.q_2 lambda35;
    public static final W.q_2 lambda36;
    public static final W.q_2 lambda37;
    public static final W.q_2 lambda38;
    public static final W.q_2 lambda39;
    public static final W.q_2 lambda40;
    public static final W.q_2 lambda41;
    public static final W.q_2 lambda42;
    public static final W.q_2 lambda43;
    public static final W.q_2 lambda44;
    public static final W.q_2 lambda45;
    public static final W.q_2 lambda46;
    public static final W.q_2 lambda47;
    public static final W.q_2 lambda48;
    public static final W.q_2 lambda49;
    public static final W.q_2 lambda50;
    public static final W.q_2 lambda51;
    public static final W.q_2 lambda52;
    public static final W.q_2 lambda53;
    public static final W.q_2 lambda54;
    public static final W.q_2 lambda55;
    public static final W.q_2 lambda56;
    public static final W.q_2 lambda57;
    public static final W.q_2 lambda58;
    public static final W.q_2 lambda59;
    public static final W.q_2 lambda60;
    public static final W.q_2 lambda61;
    public static final W.q_2 lambda62;
    public static final W.q_2 lambda63;
    public static final W.q_2 lambda64;
    public static final W.q_2 lambda65;
    public static final W.q_2 lambda66;
    public static final W.q_2 lambda67;
    public static final W.q_2 lambda68;
    public static final W.q_2 lambda69;
    public static final W.q_2 lambda70;
    public static final W.q_2 lambda71;
    public static final W.q_2 lambda72;
    public static final W.q_2 lambda73;
    public static final W.q_2 lambda74;
    public static final W.q_2 lambda75;
    public static final W.q_2 lambda76;
    public static final W.q_2 lambda77;
    public static final W.q_2 lambda78;
    public static final W.q_2 lambda79;

    static {
        // The first argument is an integer key, and no two fields here share one. The third
        // argument is false for all 79. The first read of a field from another class runs that
        // class's static initialiser before the assignment completes.
        lambda1 = new W.q_2(-1036124755, AccountSetupItems.lambda1, false);
        lambda2 = new W.q_2(-2756663, AccountSetupItems.lambda2, false);
        lambda3 = new W.q_2(-1381158064, ComposableLambdas.lambda3, false);
        lambda4 = new W.q_2(-1683790767, ComposableLambdas.lambda4, false);
        lambda5 = new W.q_2(-781621966, AccountSetupItems.lambda5, false);
        lambda6 = new W.q_2(1719526137, ComposableLambdas.lambda6, false);
        lambda7 = new W.q_2(1512268832, AccountSetupItems.lambda7, false);
        lambda8 = new W.q_2(670085918, TrackScreenLambdas.lambda8, false);
        lambda9 = new W.q_2(1813297109, ComposableLambdas.lambda9, false);
        lambda10 = new W.q_2(403331222, ComposableLambdas.lambda10, false);
        lambda11 = new W.q_2(468400857, ComposableLambdas.lambda11, false);
        lambda12 = new W.q_2(-941565030, ComposableLambdas.lambda12, false);
        lambda13 = new W.q_2(170715345, AccountSetupItems.lambda13, false);
        lambda14 = new W.q_2(-1668754861, AccountSetupItems.lambda14, false);
        lambda15 = new W.q_2(-1623103848, ComposableLambdas.lambda15, false);
        lambda16 = new W.q_2(-28807703, ComposableLambdas.lambda16, false);
        lambda17 = new W.q_2(950565697, ActionButtonContent.lambda17, false);
        lambda18 = new W.q_2(-1286793421, ComposableLambdas.lambda18, false);
        lambda19 = new W.q_2(2041426445, ActionButtonContent.lambda19, false);
        lambda20 = new W.q_2(-878023842, AccountSetupItems.lambda20, false);
        lambda21 = new W.q_2(1902903008, AccountSetupItems.lambda21, false);
        lambda22 = new W.q_2(-1516496190, AccountSetupItems.lambda22, false);
        lambda23 = new W.q_2(235919761, ActionButtonContent.lambda23, false);
        lambda24 = new W.q_2(281570774, ComposableLambdas.lambda24, false);
        lambda25 = new W.q_2(492611530, ActionButtonContent.lambda25, false);
        lambda26 = new W.q_2(1875866919, ComposableLambdas.lambda26, false);
        lambda27 = new W.q_2(-159921536, AccountSetupItems.lambda27, false);
        lambda28 = new W.q_2(-492838455, AnimatedContentRenderer.lambda28, false);
        lambda29 = new W.q_2(1698359136, AnimatedContentRenderer.lambda29, false);
        lambda30 = new W.q_2(-2088567296, AccountSetupItems.lambda30, false);
        lambda31 = new W.q_2(519279933, TrackScreenLambdas.lambda31, false);
        lambda32 = new W.q_2(1788591970, ComposableLambdas.lambda32, false);
        lambda33 = new W.q_2(-267415451, ComposableLambdas.lambda33, false);
        lambda34 = new W.q_2(-1521841383, ComposableLambdas.lambda34, false);
        lambda35 = new W.q_2(-1660016804, ComposableLambdas.lambda35, false);
        lambda36 = new W.q_2(-504406822, ComposableLambdas.lambda36, false);
        lambda37 = new W.q_2(-642582243, ComposableLambdas.lambda37, false);
        lambda38 = new W.q_2(513027739, TrackScreenLambdas.lambda38, false);
        lambda39 = new W.q_2(374852318, ComposableLambdas.lambda39, false);
        lambda40 = new W.q_2(126612393, AccountSetupItems.lambda40, false);
        lambda41 = new W.q_2(-1136520506, ComposableLambdas.lambda41, false);
        lambda42 = new W.q_2(1001506941, ComposableLambdas.lambda42, false);
        lambda43 = new W.q_2(-74855446, AccountSetupItems.lambda43, false);
        lambda44 = new W.q_2(1767178928, ComposableLambdas.lambda44, false);
        lambda45 = new W.q_2(-2016733223, ComposableLambdas.lambda45, false);
        lambda46 = new W.q_2(2106932507, ActionButtonContent.lambda46, false);
        lambda47 = new W.q_2(121901456, AccountSetupItems.lambda47, false);
        lambda48 = new W.q_2(-500008451, AccountSetupItems.lambda48, false);
        lambda49 = new W.q_2(553808220, TrackScreenLambdas.lambda49, false);
        lambda50 = new W.q_2(463100951, ActionButtonContent.lambda50, false);
        lambda51 = new W.q_2(2025105951, ActionButtonContent.lambda51, false);
        lambda52 = new W.q_2(492227352, ActionButtonContent.lambda52, false);
        lambda53 = new W.q_2(-339190553, ComposableLambdas.lambda53, false);
        lambda54 = new W.q_2(1158532048, ComposableLambdas.lambda54, false);
        lambda55 = new W.q_2(-950098405, ComposableLambdas.lambda55, false);
        lambda56 = new W.q_2(-1902288996, ComposableLambdas.lambda56, false);
        lambda57 = new W.q_2(-253515630, AccountSetupItems.lambda57, false);
        lambda58 = new W.q_2(1340801083, AccountSetupItems.lambda58, false);
        lambda59 = new W.q_2(-1961190245, AccountSetupItems.lambda59, false);
        lambda60 = new W.q_2(-1221561826, ComposableLambdas.lambda60, false);
        lambda61 = new W.q_2(-584840963, ComposableLambdas.lambda61, false);
        lambda62 = new W.q_2(73713813, ActionButtonContent.lambda62, false);
        lambda63 = new W.q_2(-1647177820, ComposableLambdas.lambda63, false);
        lambda64 = new W.q_2(179207161, AccountSetupItems.lambda64, false);
        lambda65 = new W.q_2(729103799, ActionButtonContent.lambda65, false);
        lambda66 = new W.q_2(-805111776, AccountSetupItems.lambda66, false);
        lambda67 = new W.q_2(1609262162, AccountSetupItems.lambda67, false);
        lambda68 = new W.q_2(-1610538455, AccountSetupItems.lambda68, false);
        lambda69 = new W.q_2(1090168956, AccountSetupItems.lambda69, false);
        lambda70 = new W.q_2(-82175637, AccountSetupItems.lambda70, false);
        lambda71 = new W.q_2(-479276538, AccountSetupItems.lambda71, false);
        lambda72 = new W.q_2(1931373117, AccountSetupItems.lambda72, false);
        lambda73 = new W.q_2(1977762366, ActionButtonContent.lambda73, false);
        lambda74 = new W.q_2(1977353172, ActionButtonContent.lambda74, false);
        lambda75 = new W.q_2(1286950671, AccountSetupItems.lambda75, false);
        lambda76 = new W.q_2(1836847309, AccountSetupItems.lambda76, false);
        lambda77 = new W.q_2(895465057, ActionButtonContent.lambda77, false);
        lambda78 = new W.q_2(-988852584, AccountSetupItems.lambda78, false);
        lambda79 = new W.q_2(-1908223349, AccountSetupItems.lambda79, false);
    }
}
