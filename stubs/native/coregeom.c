/* Stand-in for the native geometry engine behind com.veldadex.coregeom.wrapper.coregeomJNI.
 * This is NOT the real engine: it draws a flat figure and checks which points the player selects.
 *
 * Task format (plain text, one statement a line; '#' comments, blank and unknown lines ignored):
 *   point <id> <x> <y>        a point of the figure; x,y in a 0..100 task square (x right, y down)
 *   line <id1> <id2> [dash]   an edge; "dash" marks a hidden edge, drawn dashed
 *   face <id1> <id2> <id3>    a triangle of the figure's surface, drawn filled
 *   answer <id> [<id> ...]    selecting exactly this set of points solves the task
 *   hint <id1> <id2>          a hint segment, drawn while the hint figure is shown
 * encodeSolution() returns the task text plus a line "solution <selected ids in selection order>".
 * Style content (setStyleFile): XML text; attributes point, selected, line, face, section, hint on
 * any element give colours "#RRGGBB" or "#AARRGGBB"; a missing one falls back to a default.
 * All coordinates are dp view coordinates; dash is "" (solid) or "on,off" in dp.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum { MAXP = 64, MAXL = 160, MAXF = 160, MAXH = 32, MAXO = MAXF + MAXL + MAXH + 3 * MAXP, MAXQ = 256, MAXT = 40 };
enum { BEGAN, CHANGED, ENDED };
enum { STANDARD, EXPLORE, NIGHT };
enum { MSG_MOVES, MSG_UNDO, MSG_REDO, MSG_TASK, MSG_DISPLAY };
enum { O_EMPTY, O_LINE, O_POINT, O_FACE };
enum { K_POINT, K_SELECTED, K_LINE, K_FACE, K_SECTION, K_HINT, NK };

static const char *const KEYS[NK] = { "point", "selected", "line", "face", "section", "hint" };
static const char *const DEFAULTS[NK] = { "#37474F", "#E53935", "#263238", "#3390CAF9", "#66FFB300", "#43A047" };

typedef struct { double x, y; } VC;
typedef struct { VC coord; double radius; char color[10], border[10]; double borderWidth; } GPoint;
typedef struct { VC s, e; char color[10]; double width; char dash[8]; } GLine;
typedef struct { VC c1, c2, c3; char color[10]; } GFace;
typedef struct { int message; } MsgInfo;
typedef struct { int type; union { GLine l; GPoint p; GFace f; } u; } Obj;
typedef struct { int pt, pos, add; } Move; /* add: pt was inserted at pos, else removed from pos */

typedef struct {
	double w, h, scale, zoom, zoom0, offx, offy, off0x, off0y, startx, starty;
	int style, hint, was_solved;
	char *tool, *task, *buf; /* tool type, task text, tokenised copy that holds the ids */
	char colors[3][NK][10];
	int np, nl, nf, nh, nans, nsel;
	char *id[MAXP];
	double px[MAXP], py[MAXP];
	int line[MAXL][3], face[MAXF][3], hints[MAXH][2], ans[MAXP], sel[MAXP];
	Move *moves;
	int nmoves, nredo, capmoves;
	int q[MAXQ], qh, qn;
	Obj obj[MAXO];
	int nobj, next;
} Ctl;

#define PTR(T, p) ((T *)(intptr_t)(p))
#define J(ret, name) JNIEXPORT ret JNICALL Java_com_veldadex_coregeom_wrapper_coregeomJNI_##name
#define CA JNIEnv *env, jclass cls, jlong h, jobject self
#define C PTR(Ctl, h)

static char *dup(const char *s) { size_t n = strlen(s) + 1; return memcpy(malloc(n), s, n); }

static char *jdup(JNIEnv *env, jstring s) {
	if (!s) return dup("");
	const char *u = (*env)->GetStringUTFChars(env, s, NULL);
	char *r = dup(u ? u : "");
	if (u) (*env)->ReleaseStringUTFChars(env, s, u);
	return r;
}

static void push(Ctl *c, int m) { if (c->qn < MAXQ) c->q[c->qn++] = m; }

static int index_of(const int *a, int n, int v) {
	for (int i = 0; i < n; i++) if (a[i] == v) return i;
	return -1;
}

static int find(Ctl *c, const char *id) {
	for (int i = 0; i < c->np; i++) if (!strcmp(c->id[i], id)) return i;
	return -1;
}

/* task square 0..100 -> centred square of side min(w,h)*scale, zoomed about the view centre, then shifted */
static VC pmap(Ctl *c, int i) {
	double side = (c->w < c->h ? c->w : c->h) * c->scale * c->zoom;
	VC v = { c->w / 2 + (c->px[i] / 100 - 0.5) * side + c->offx, c->h / 2 + (c->py[i] / 100 - 0.5) * side + c->offy };
	return v;
}

static int solved(Ctl *c) {
	if (!c->nans || c->nsel != c->nans) return 0;
	for (int i = 0; i < c->nans; i++) if (index_of(c->sel, c->nsel, c->ans[i]) < 0) return 0;
	return 1;
}

static void apply(Ctl *c, Move m, int add) {
	if (add) {
		memmove(c->sel + m.pos + 1, c->sel + m.pos, (c->nsel - m.pos) * sizeof(int));
		c->sel[m.pos] = m.pt;
		c->nsel++;
	} else {
		c->nsel--;
		memmove(c->sel + m.pos, c->sel + m.pos + 1, (c->nsel - m.pos) * sizeof(int));
	}
}

static void task_status(Ctl *c) {
	int s = solved(c);
	if (s != c->was_solved) push(c, MSG_TASK);
	c->was_solved = s;
}

static void changed(Ctl *c) {
	push(c, MSG_MOVES); push(c, MSG_UNDO); push(c, MSG_REDO);
	task_status(c);
	push(c, MSG_DISPLAY);
}

static void select_at(Ctl *c, const VC *pt) {
	int best = -1;
	double bd = 24 * 24;
	for (int i = 0; i < c->np; i++) {
		VC v = pmap(c, i);
		double dx = v.x - pt->x, dy = v.y - pt->y;
		if (dx * dx + dy * dy <= bd) { bd = dx * dx + dy * dy; best = i; }
	}
	if (best < 0) { push(c, MSG_DISPLAY); return; }
	int k = index_of(c->sel, c->nsel, best);
	Move m = { best, k < 0 ? c->nsel : k, k < 0 };
	if (c->nmoves == c->capmoves) {
		c->capmoves = c->capmoves * 2 + 16;
		c->moves = realloc(c->moves, c->capmoves * sizeof(Move));
	}
	c->moves[c->nmoves++] = m;
	c->nredo = 0;
	apply(c, m, m.add);
	changed(c);
}

static void pan(Ctl *c, const VC *pt, int state) {
	if (state == BEGAN) { c->startx = pt->x; c->starty = pt->y; c->off0x = c->offx; c->off0y = c->offy; }
	else { c->offx = c->off0x + pt->x - c->startx; c->offy = c->off0y + pt->y - c->starty; }
	push(c, MSG_DISPLAY);
}

static void statement(Ctl *c, char **t, int n) {
	int a = n > 1 ? find(c, t[1]) : -1, b = n > 2 ? find(c, t[2]) : -1, d = n > 3 ? find(c, t[3]) : -1;
	if (!strcmp(t[0], "point") && n >= 4 && c->np < MAXP) {
		c->id[c->np] = t[1]; c->px[c->np] = atof(t[2]); c->py[c->np++] = atof(t[3]);
	} else if (!strcmp(t[0], "line") && a >= 0 && b >= 0 && c->nl < MAXL) {
		int *l = c->line[c->nl++];
		l[0] = a; l[1] = b; l[2] = n > 3 && !strcmp(t[3], "dash");
	} else if (!strcmp(t[0], "face") && a >= 0 && b >= 0 && d >= 0 && c->nf < MAXF) {
		int *f = c->face[c->nf++];
		f[0] = a; f[1] = b; f[2] = d;
	} else if (!strcmp(t[0], "hint") && a >= 0 && b >= 0 && c->nh < MAXH) {
		c->hints[c->nh][0] = a; c->hints[c->nh++][1] = b;
	} else if (!strcmp(t[0], "answer")) {
		for (int i = 1; i < n; i++) {
			int p = find(c, t[i]);
			if (p >= 0 && index_of(c->ans, c->nans, p) < 0) c->ans[c->nans++] = p;
		}
	}
}

static void load(Ctl *c, char *text) {
	free(c->task); free(c->buf);
	c->task = text;
	c->buf = dup(text);
	c->np = c->nl = c->nf = c->nh = c->nans = c->nsel = c->nmoves = c->nredo = c->was_solved = 0;
	c->offx = c->offy = 0;
	c->zoom = 1;
	char *p = c->buf, *t[MAXT];
	while (*p) {
		int n = 0;
		while (*p && *p != '\n') {
			while (*p == ' ' || *p == '\t' || *p == '\r') *p++ = 0;
			if (!*p || *p == '\n') break;
			if (n < MAXT) t[n++] = p;
			while (*p && !strchr(" \t\r\n", *p)) p++;
		}
		if (*p) *p++ = 0;
		if (n) statement(c, t, n);
	}
	push(c, MSG_MOVES); push(c, MSG_UNDO); push(c, MSG_REDO); push(c, MSG_TASK); push(c, MSG_DISPLAY);
}

static void style(Ctl *c, const char *xml, int slot) {
	for (int k = 0; k < NK; k++) {
		char pat[16];
		const char *v = DEFAULTS[k];
		int n = snprintf(pat, sizeof pat, "%s=\"", KEYS[k]);
		for (const char *p = xml; (p = strstr(p, pat)) != NULL; p++)
			if (p > xml && strchr(" \t\r\n", p[-1])) { v = p + n; break; }
		if (*v != '#') v = DEFAULTS[k];
		for (n = 0; n < 9 && v[n] && v[n] != '"'; n++) c->colors[slot][k][n] = v[n];
		c->colors[slot][k][n] = 0;
	}
}

static Obj *add(Ctl *c, int type) {
	Obj *o = &c->obj[c->nobj++];
	memset(o, 0, sizeof *o);
	o->type = type;
	return o;
}

static void seg(Ctl *c, int i, int j, int key, double width, const char *dash) {
	GLine *l = &add(c, O_LINE)->u.l;
	l->s = pmap(c, i); l->e = pmap(c, j);
	strcpy(l->color, c->colors[c->style][key]);
	l->width = width;
	strcpy(l->dash, dash);
}

static void tri(Ctl *c, int i, int j, int k, int key) {
	GFace *f = &add(c, O_FACE)->u.f;
	f->c1 = pmap(c, i); f->c2 = pmap(c, j); f->c3 = pmap(c, k);
	strcpy(f->color, c->colors[c->style][key]);
}

static void redraw(Ctl *c) {
	c->nobj = c->next = 0;
	for (int i = 0; i < c->nf; i++) tri(c, c->face[i][0], c->face[i][1], c->face[i][2], K_FACE);
	for (int i = 1; i + 1 < c->nsel; i++) tri(c, c->sel[0], c->sel[i], c->sel[i + 1], K_SECTION);
	for (int i = 0; i < c->nl; i++) seg(c, c->line[i][0], c->line[i][1], K_LINE, 2, c->line[i][2] ? "6,4" : "");
	for (int i = 0; i + 1 < c->nsel; i++) seg(c, c->sel[i], c->sel[i + 1], K_SELECTED, 3, "");
	if (c->nsel >= 3) seg(c, c->sel[c->nsel - 1], c->sel[0], K_SELECTED, 3, "");
	for (int i = 0; c->hint && i < c->nh; i++) seg(c, c->hints[i][0], c->hints[i][1], K_HINT, 3, "4,4");
	for (int i = 0; i < c->np; i++) {
		GPoint *p = &add(c, O_POINT)->u.p;
		int s = index_of(c->sel, c->nsel, i) >= 0;
		p->coord = pmap(c, i);
		p->radius = s ? 9 : 6;
		strcpy(p->color, c->colors[c->style][s ? K_SELECTED : K_POINT]);
		strcpy(p->border, "#FFFFFF");
		p->borderWidth = 1;
	}
}

/* malloc'd copy of the current object if it has the asked type, else a zeroed one */
static jlong pop_copy(Ctl *c, int type, size_t size) {
	void *m = calloc(1, size);
	if (c->next > 0 && c->obj[c->next - 1].type == type) memcpy(m, &c->obj[c->next - 1].u, size);
	return (jlong)(intptr_t)m;
}

/* ---- plain data objects ---- */
J(jlong, new_1ViewCoordinate_1_1SWIG_10)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(VC)); }
J(jdouble, ViewCoordinate_1x_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(VC, p)->x; }
J(void, ViewCoordinate_1x_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jdouble v) { PTR(VC, p)->x = v; }
J(jdouble, ViewCoordinate_1y_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(VC, p)->y; }
J(void, ViewCoordinate_1y_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jdouble v) { PTR(VC, p)->y = v; }
J(void, delete_1ViewCoordinate)(JNIEnv *env, jclass cls, jlong p) { free(PTR(VC, p)); }

J(jint, MoveStateBegan_1get)(JNIEnv *env, jclass cls) { return BEGAN; }
J(jint, StandartRenderStyle_1get)(JNIEnv *env, jclass cls) { return STANDARD; }
J(jint, ExploreModeRenderStyle_1get)(JNIEnv *env, jclass cls) { return EXPLORE; }
J(jint, NightModeRenderStyle_1get)(JNIEnv *env, jclass cls) { return NIGHT; }
J(jint, GameMessageDidChangeMoveCount_1get)(JNIEnv *env, jclass cls) { return MSG_MOVES; }
J(jint, GameEmptyType_1get)(JNIEnv *env, jclass cls) { return O_EMPTY; }

J(jlong, new_1GamePoint)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(GPoint)); }
J(jlong, GamePoint_1coord_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GPoint, p)->coord; }
J(jdouble, GamePoint_1radius_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(GPoint, p)->radius; }
J(jstring, GamePoint_1color_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (*env)->NewStringUTF(env, PTR(GPoint, p)->color); }
J(jstring, GamePoint_1borderColor_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (*env)->NewStringUTF(env, PTR(GPoint, p)->border); }
J(jdouble, GamePoint_1borderWidth_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(GPoint, p)->borderWidth; }
J(void, delete_1GamePoint)(JNIEnv *env, jclass cls, jlong p) { free(PTR(GPoint, p)); }

J(jlong, new_1GameFace)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(GFace)); }
J(jlong, GameFace_1coord1_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GFace, p)->c1; }
J(jlong, GameFace_1coord2_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GFace, p)->c2; }
J(jlong, GameFace_1coord3_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GFace, p)->c3; }
J(jstring, GameFace_1color_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (*env)->NewStringUTF(env, PTR(GFace, p)->color); }
J(void, delete_1GameFace)(JNIEnv *env, jclass cls, jlong p) { free(PTR(GFace, p)); }

J(jlong, new_1GameLine)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(GLine)); }
J(jlong, GameLine_1startCoord_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GLine, p)->s; }
J(jlong, GameLine_1endCoord_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (jlong)(intptr_t)&PTR(GLine, p)->e; }
J(jstring, GameLine_1color_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (*env)->NewStringUTF(env, PTR(GLine, p)->color); }
J(jdouble, GameLine_1width_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(GLine, p)->width; }
J(jstring, GameLine_1dash_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return (*env)->NewStringUTF(env, PTR(GLine, p)->dash); }
J(void, delete_1GameLine)(JNIEnv *env, jclass cls, jlong p) { free(PTR(GLine, p)); }

J(jlong, new_1MessageInfo)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(MsgInfo)); }
J(jint, MessageInfo_1message_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(MsgInfo, p)->message; }
J(void, delete_1MessageInfo)(JNIEnv *env, jclass cls, jlong p) { free(PTR(MsgInfo, p)); }

/* ---- game control ---- */
J(jlong, GMGameControl_1create)(JNIEnv *env, jclass cls, jdouble w, jdouble h, jdouble scale) {
	Ctl *c = calloc(1, sizeof(Ctl));
	c->w = w; c->h = h; c->scale = scale; c->zoom = 1;
	c->tool = dup(""); c->task = dup(""); c->buf = dup("");
	for (int s = 0; s < 3; s++) style(c, "", s);
	return (jlong)(intptr_t)c;
}

J(void, delete_1GMGameControl)(JNIEnv *env, jclass cls, jlong h) {
	free(C->tool); free(C->task); free(C->buf); free(C->moves); free(C);
}

J(void, GMGameControl_1setViewSize)(CA, jdouble w, jdouble hh) { C->w = w; C->h = hh; push(C, MSG_DISPLAY); }

J(void, GMGameControl_1scaleField)(CA, jdouble k, jlong p, jobject po, jint state) {
	if (state == BEGAN) C->zoom0 = C->zoom;
	C->zoom = C->zoom0 * k;
	push(C, MSG_DISPLAY);
}

J(void, GMGameControl_1dragScale)(CA, jlong p, jobject po, jint state) {
	if (state == BEGAN) { C->zoom0 = C->zoom; C->starty = PTR(VC, p)->y; }
	else {
		double k = 1 + (PTR(VC, p)->y - C->starty) / 200;
		C->zoom = C->zoom0 * (k < 0.2 ? 0.2 : k);
	}
	push(C, MSG_DISPLAY);
}

J(void, GMGameControl_1rotateField)(CA, jdouble angle, jlong p, jobject po, jint state) { push(C, MSG_DISPLAY); }
J(void, GMGameControl_1moveField)(CA, jlong p, jobject po, jint state) { pan(C, PTR(VC, p), state); }
J(void, GMGameControl_1move)(CA, jlong p, jobject po, jint state) { pan(C, PTR(VC, p), state); }
J(void, GMGameControl_1tapped)(CA, jlong p, jobject po) { select_at(C, PTR(VC, p)); }
J(void, GMGameControl_1longPress)(CA, jlong p, jobject po, jint state) { if (state == ENDED) select_at(C, PTR(VC, p)); }

J(void, GMGameControl_1setRenderStyle)(CA, jint s) { if (s >= 0 && s < 3) C->style = s; push(C, MSG_DISPLAY); }

J(jboolean, GMGameControl_1setStyleFile)(CA, jstring content, jint slot) {
	if (slot >= 0 && slot < 3) { char *s = jdup(env, content); style(C, s, slot); free(s); }
	return JNI_TRUE;
}

J(void, GMGameControl_1setToolType)(CA, jstring t) { free(C->tool); C->tool = jdup(env, t); }
J(jstring, GMGameControl_1getToolType)(CA) { return (*env)->NewStringUTF(env, C->tool); }
J(void, GMGameControl_1setShouldShowHintFigure)(CA, jboolean b) { C->hint = b; push(C, MSG_DISPLAY); }
J(void, GMGameControl_1loadTaskWithContent)(CA, jstring t) { load(C, jdup(env, t)); }

J(jboolean, GMGameControl_1popGameMessage)(CA, jlong p, jobject po) {
	Ctl *c = C;
	if (c->qh == c->qn) { c->qh = c->qn = 0; return JNI_FALSE; }
	PTR(MsgInfo, p)->message = c->q[c->qh++];
	return JNI_TRUE;
}

J(void, GMGameControl_1undo)(CA) {
	Ctl *c = C;
	if (!c->nmoves) return;
	Move m = c->moves[--c->nmoves];
	c->nredo++;
	apply(c, m, !m.add);
	changed(c);
}

J(void, GMGameControl_1redo)(CA) {
	Ctl *c = C;
	if (!c->nredo) return;
	Move m = c->moves[c->nmoves++];
	c->nredo--;
	apply(c, m, m.add);
	changed(c);
}

J(jboolean, GMGameControl_1canUndo)(CA) { return C->nmoves > 0; }
J(jboolean, GMGameControl_1canRedo)(CA) { return C->nredo > 0; }
J(jboolean, GMGameControl_1solved)(CA) { return (jboolean)solved(C); }

J(jint, GMGameControl_1updateHintIfNeeded)(CA) {
	int n = 0;
	for (int i = 0; i < C->nans; i++) n += index_of(C->sel, C->nsel, C->ans[i]) >= 0;
	return n;
}

J(void, GMGameControl_1showSolution)(CA) {
	Ctl *c = C;
	memcpy(c->sel, c->ans, c->nans * sizeof(int));
	c->nsel = c->nans;
	c->nmoves = c->nredo = 0;
	task_status(c);
	push(c, MSG_DISPLAY);
}

J(jstring, GMGameControl_1encodeSolution)(CA) {
	Ctl *c = C;
	size_t n = strlen(c->task) + 16;
	for (int i = 0; i < c->nsel; i++) n += strlen(c->id[c->sel[i]]) + 1;
	char *s = malloc(n), *e = s + sprintf(s, "%s", c->task);
	if (e > s && e[-1] != '\n') *e++ = '\n';
	e += sprintf(e, "solution");
	for (int i = 0; i < c->nsel; i++) e += sprintf(e, " %s", c->id[c->sel[i]]);
	sprintf(e, "\n");
	jstring r = (*env)->NewStringUTF(env, s);
	free(s);
	return r;
}

J(void, GMGameControl_1redrawGameObjects)(CA) { redraw(C); }

J(jint, GMGameControl_1popGameObject)(CA) {
	Ctl *c = C;
	if (c->next >= c->nobj) return O_EMPTY;
	return c->obj[c->next++].type;
}

J(jlong, GMGameControl_1popGameLineObject)(CA) { return pop_copy(C, O_LINE, sizeof(GLine)); }
J(jlong, GMGameControl_1popGamePointObject)(CA) { return pop_copy(C, O_POINT, sizeof(GPoint)); }
J(jlong, GMGameControl_1popGameFaceObject)(CA) { return pop_copy(C, O_FACE, sizeof(GFace)); }
