// Stand-in for the SpEditTool library's marker of a span that is edited as one unit: the cursor
// stays out of it and Backspace at its end takes all of it.
package com.sunhapper.x.spedit.mention.span

interface IntegratedSpan
