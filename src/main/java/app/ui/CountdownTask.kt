package app.ui

suspend fun CountdownTask(count: Int, player: x.s_2) {
    if (count >= 0 && !player.h.c()) {
        val i = count - 1
        // One below count, floored at zero: count 5 gives 4, count 0 gives 0.
        val target = if (i < 0) 0 else i
        player.b(q.f0_2.Default, x.o_2(target, null, player))
    }
}
