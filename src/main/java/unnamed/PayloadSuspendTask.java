/*
 * Runs one of six coroutine bodies, chosen by the kind field, against the payload given at
 * construction. invoke makes a fresh task through create with the new continuation and runs its
 * invokeSuspend at once. Kinds 2, 3 and 4 return that result, while the other kinds drop it and
 * return Unit. The bodies clear a tooltip state, only rethrow a failed result, open a text
 * classification session, gather heap and processor figures, parse bracket-tagged markup into
 * styled paragraphs, or call a Function0. No body returns a suspension marker, so each call runs
 * to completion in one step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import android.app.ActivityManager;
import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.example.research.ReSearchApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

/**
 * One class holds six suspend bodies; kind picks the body and fixes the payload type (0 TooltipState,
 * 1 Shape, 2 ClassifierRequest, 3 ManagerHolder, 4 String, anything else Function0).
 */
public final class PayloadSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body in create and invokeSuspend, and it must agree with the payload's runtime
    * type, otherwise the casts there throw ClassCastException.
    */
   public final int kind;
   public final Object payload;

   /**
    * The arity 2 passed to the superclass matches the two arguments that invoke takes.
    */
   public PayloadSuspendTask( int kind, Continuation completion, Object payload) {
      super(2, completion);
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Kind 1 casts the receiver to FlowCollector and every other kind casts it to CoroutineScope,
    * so a receiver of the wrong type fails here even though create ignores it. Each call builds a
    * new task, so repeated invocations never share state through this object.
    */
   @Override
    public final Object invoke(Object receiver, Object completion) {
      switch (this.kind) {
         case 0:
            ((PayloadSuspendTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((PayloadSuspendTask) create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            return ((PayloadSuspendTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((PayloadSuspendTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((PayloadSuspendTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         default:
            ((PayloadSuspendTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored. The copy keeps this task's kind and payload, and any kind
      // outside 0 to 4 becomes 5.
      switch (this.kind) {
         case 0:
            return new PayloadSuspendTask(0, completion, (TooltipState) this.payload);
         case 1:
            return new PayloadSuspendTask(1, completion, (Shape) this.payload);
         case 2:
            return new PayloadSuspendTask(2, completion, (ClassifierRequest) this.payload);
         case 3:
            return new PayloadSuspendTask(3, completion, (ManagerHolder) this.payload);
         case 4:
            return new PayloadSuspendTask(4, completion, (String) this.payload);
         default:
            return new PayloadSuspendTask(5, completion, (Function0) this.payload);
      }
   }

   /**
    * Every branch calls throwOnFailure first, so a failed result handed in is rethrown before any
    * payload work starts.
    */
   @Override
    public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            ResultKt.throwOnFailure(result);
            ((TooltipState) this.payload).clear();
            return Unit.INSTANCE;
         case 1:
            // Kind 1 has no work of its own, and a successful result simply yields Unit.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         case 2: {
            ResultKt.throwOnFailure(result);
            ClassifierRequest request = (ClassifierRequest) this.payload;

            Context context = request.context;
            TextKind kind = request.kind;
            // The manager comes from the request's own context, and the session is opened through
            // it a few lines down.
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
             // The starting value is always overwritten by the switch below, which either assigns
             // a value or throws.
             String widgetType = "edittext";
             // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other ordinal throws
             // NoWhenBranchMatchedException before a session is created.
             switch (kind.ordinal()) {
               case 0:
                 widgetType = "edittext";
                 break;
               case 1:
                 widgetType = "textview";
                 break;
               default:
                 throw new NoWhenBranchMatchedException();
             }
             String packageName = context.getPackageName();

            // A new session is opened on each run. It is both stored on the request and returned,
            // so the caller and the request hold the same object.
            TextClassifier session = manager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());

             request.classifier = session;
            return session;
         }
         case 3: {
            ResultKt.throwOnFailure(result);

            Runtime runtime = Runtime.getRuntime();

            ReSearchApplication app = (ReSearchApplication)((ManagerHolder) this.payload).target;

            // "activity" is the ActivityManager service name, and the instanceof check turns any
            // other result into null instead of a cast failure.
            Object service = app.getSystemService("activity");
            ActivityManager activityManager = (service instanceof ActivityManager) ? (ActivityManager) service : null;

            if (activityManager == null) {
                // Without an ActivityManager the stats are all zero and report no low-memory
                // state.
                return new CacheStats(0L, 0L, 0, 0, 0, false);
            }

            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memInfo);

            // Heap figures come from this VM's Runtime. For example, with a max of 256 MB, a total
            // of 64 MB and 16 MB free, used is 48 MB and available is 208 MB.
            long usedMemoryBytes = runtime.totalMemory() - runtime.freeMemory();
            long availableMemoryBytes = runtime.maxMemory() - usedMemoryBytes;

            // 1048576 is the number of bytes in a MB, and integer division truncates, so 1.9 MB
            // reports as 1.
            long availableMemoryMB = availableMemoryBytes / 1048576L;
            long totalMemoryMB = runtime.maxMemory() / 1048576L;
            int devMemoryClassMB = activityManager.getMemoryClass();
            int devMemoryClassMaxMB = activityManager.getLargeMemoryClass();

            int processors = runtime.availableProcessors();

            // The low-memory flag is system-wide from MemoryInfo, while the MB figures describe
            // only this process's heap.
            CacheStats stats = new CacheStats(availableMemoryMB, totalMemoryMB, devMemoryClassMB, devMemoryClassMaxMB, processors, memInfo.lowMemory);
            return stats;
         }
         case 4: {
            ResultKt.throwOnFailure(result);

            Set tagNames = TextSplitter.tagNames;
            String text = (String) this.payload;
            SpanStyles defaultStyle = TextSplitter.defaultStyle;
            // The newline is boxed once so it can be assigned to lastCharacter, which is also a
            // Character.
            Character newline = '\n';

            ArrayList paragraphList = new ArrayList<>();
            // The current paragraph builder is kept in a Ref so that the TextSplitter helpers it
            // is passed to share the same slot as this loop.
            Ref.ObjectRef builderRef = new Ref.ObjectRef();
            builderRef.element = new SpannableBuilder();
            // Holds one entry for each style pushed by an opening tag, and each closing tag in
            // tagNames removes the newest entry.
            ArrayDeque styleStack = new ArrayDeque();
            // Each open ref is a pair of its start offset in the builder and a StringBuilder that
            // collects its plain text. The last pair is the innermost ref.
            ArrayDeque refStack = new ArrayDeque();
            ArrayList annotationList = new ArrayList<>();
            IntRef pendingIndent = new IntRef(0);
            // These three styles are built once and reused for every emphasis, paragraph and
            // reference tag in the text.
            SpanStyle emphasisStyle = new SpanStyle(defaultStyle.emphasis, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            SpanStyle paragraphStyle = new SpanStyle(defaultStyle.paragraph, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            SpanStyle referenceStyle = new SpanStyle(defaultStyle.reference, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61438);
            int length = text.length();
            int index = 0;
            // set by an opening ['] tag: a combining acute accent follows the next plain character
            boolean pendingAccent = false;
            // Stays null until something is written, and the m tags use it to decide whether a
            // paragraph break is needed first.
            Character lastCharacter = null;

            // Each pass handles one of three cases: a plain character, a backslash escape, or a
            // '[' that may start a tag.
            while (index < length) {
               char c = text.charAt(index);
               if (c != '[') {
                  if (c != '\\') {
                     ((SpannableBuilder) builderRef.element).append(c);
                     // Plain characters are also copied into the innermost open ref, so its
                     // collected text follows what is shown.
                     if (!refStack.isEmpty()) {
                        ((StringBuilder) ((Pair) refStack.last()).getSecond()).append(c);
                     }
                     // For example, "[']a[/']" outputs "a" followed by U+0301. The flag is then
                     // cleared, so only the first character after the tag gets the accent.
                     if (pendingAccent) {
                        ((SpannableBuilder) builderRef.element).append('\u0301');
                        if (!refStack.isEmpty()) {
                           ((StringBuilder) ((Pair) refStack.last()).getSecond()).append('\u0301');
                        }
                        pendingAccent = false;
                     }
                     lastCharacter = c;
                     index++;
                     continue;
                  }
                  // backslash escapes one of the bracket characters
                  int next = index + 1;
                  // "\[" outputs "[" and skips both characters. A backslash at the end of the text
                  // or before a non-bracket is kept as a literal, and only one position is
                  // consumed.
                  if (next < length) {
                     char escaped = text.charAt(next);
                     if (TextSplitter.brackets.contains(escaped)) {
                        ((SpannableBuilder) builderRef.element).append(escaped);
                        if (!refStack.isEmpty()) {
                           ((StringBuilder) ((Pair) refStack.last()).getSecond()).append(escaped);
                        }
                        lastCharacter = escaped;
                        index += 2;
                        continue;
                     }
                  }
                  ((SpannableBuilder) builderRef.element).append(c);
                  if (!refStack.isEmpty()) {
                     ((StringBuilder) ((Pair) refStack.last()).getSecond()).append(c);
                  }
                  lastCharacter = c;
                  index = next;
                  continue;
               }

               // The search for ']' starts just past the '[', so a later '[' inside the brackets
               // becomes part of the tag name. If no ']' is found, the '[' falls through and is
               // output as a literal.
               index++;
               int closeIndex = StringsKt.indexOf(text, ']', index, false);
               if (closeIndex != -1) {
                  int end;
                  // Trailing whitespace before ']' is dropped, so "[m2  ]" yields "m2".
                  for (end = closeIndex; end > index && kotlin.text.CharsKt.isWhitespace(text.charAt(end - 1)); end--) {
                  }

                  String tagName = text.substring(index, end);
                  // A leading slash marks a closing tag and is removed, so "[/ref]" yields "ref".
                  // An empty "[]" yields an empty name.
                  boolean isClosing = tagName.length() > 0 && tagName.charAt(0) == '/';
                  if (isClosing) {
                     tagName = tagName.substring(1);
                  }

                  // only the tag name up to the first space or tab counts
                  int tagLength = tagName.length();
                  int separator = 0;
                  while (true) {
                     if (separator >= tagLength) {
                        separator = -1;
                        break;
                     }
                     char ch = tagName.charAt(separator);
                     if (ch == ' ' || ch == '\t') {
                        break;
                     }
                     separator++;
                  }
                  if (separator >= 0) {
                     tagName = tagName.substring(0, separator);
                  }

                  if (tagName.equals("*")) {
                     index = closeIndex + 1;
                     continue;
                  }

                  // A name not in tagNames is not treated as a tag. Its '[' is emitted
                  // literally and its contents are parsed as ordinary text.
                  if (TextSplitter.tagNames.contains(tagName)) {
                     if (isClosing) {
                        // Closing a ref records a ReferenceSpan from its start offset to the
                        // current builder length, along with the text collected for it. A closing
                        // ref with no open ref adds nothing.
                        if (tagName.equals("ref") && !refStack.isEmpty()) {
                           Pair ref = (Pair) refStack.removeLast();
                           int start = ((Number) ref.getFirst()).intValue();
                           String refText = ((StringBuilder) ref.getSecond()).toString();
                           int refEnd = ((SpannableBuilder) builderRef.element).text.length();
                           annotationList.add(new ReferenceSpan(start, refEnd, refText));
                        } else if (tagName.equals("'")) {
                           // Closing the accent tag cancels a pending accent, so "['][/']" adds no
                           // combining mark.
                           pendingAccent = false;
                        }
                        // Any closing tag in tagNames pops the newest style whatever its name, so
                        // "[b][i]x[/b]" ends the italic style. An IllegalStateException is thrown
                        // if styleStack still has an entry but the builder has no open style.
                        if (!styleStack.isEmpty()) {
                           SpannableBuilder builder = (SpannableBuilder) builderRef.element;
                           ArrayList openStyles = builder.openStyles;
                           if (openStyles.isEmpty()) {
                              throw new IllegalStateException("Nothing to pop.");
                           }
                           ((StyleRange) openStyles.remove(openStyles.size() - 1)).end = builder.text.length();
                           styleStack.removeLast();
                        }
                     } else {
                        // Each opening tag below pushes exactly one style except br and unlisted
                        // names. This keeps styleStack in step with the builder's open styles.
                        switch (tagName) {
                           case "b": {
                              FontWeight style = FontWeight.instance;
                              TextSplitter.pushStyle(builderRef, styleStack, new SpanStyle(0L, 0L, style, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                              break;
                           }
                           // These tags push a style built only from 0L and null arguments, which
                           // gives their closing tags an entry to pop.
                           case "c":
                           case "t":
                           case "sup":
                           case "trn":
                           case "lang":
                              TextSplitter.pushStyle(builderRef, styleStack, new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
                              break;
                           case "'":
                              TextSplitter.pushStyle(builderRef, styleStack, new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
                              pendingAccent = true;
                              break;
                           case "e":
                           case "ex":
                              TextSplitter.pushStyle(builderRef, styleStack, emphasisStyle);
                              break;
                           case "i": {
                              FontStyle italic = new FontStyle(1);
                              TextSplitter.pushStyle(builderRef, styleStack, new SpanStyle(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                              break;
                           }
                           case "p":
                              TextSplitter.pushStyle(builderRef, styleStack, paragraphStyle);
                              break;
                           case "com": {
                              long paragraphColor = defaultStyle.paragraph;
                              FontStyle italic = new FontStyle(1);
                              TextSplitter.pushStyle(builderRef, styleStack, new SpanStyle(paragraphColor, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65526));
                              break;
                           }
                           // The ref's start is read after its style is pushed, so the span begins
                           // at the first character inside the tag.
                           case "ref": {
                              TextSplitter.pushStyle(builderRef, styleStack, referenceStyle);
                              Integer start = ((SpannableBuilder) builderRef.element).text.length();
                              refStack.addLast(new Pair(start, new StringBuilder()));
                              break;
                           }
                           // Outside a ref, br ends the paragraph. Inside a ref, a newline is
                           // added to the same builder so the reference offsets stay valid. That
                           // newline is not added to the ref's collected text.
                           case "br":
                              if (refStack.isEmpty()) {
                                 TextSplitter.flushParagraph(builderRef, paragraphList, pendingIndent, annotationList, styleStack);
                              } else {
                                 ((SpannableBuilder) builderRef.element).text.append("\n");
                              }
                              // Marking a newline here stops a following m tag from adding a
                              // second break.
                              lastCharacter = newline;
                              break;
                           case "m":
                           case "m0":
                           case "m1":
                           case "m2":
                           case "m3":
                           case "m4":
                           case "m5": {
                              // A break happens only after written text that did not end in a
                              // newline. At the very start, or right after br or another m, no
                              // empty paragraph is made.
                              if (lastCharacter != null && lastCharacter.charValue() != '\n') {
                                 if (refStack.isEmpty()) {
                                    TextSplitter.flushParagraph(builderRef, paragraphList, pendingIndent, annotationList, styleStack);
                                 } else {
                                    ((SpannableBuilder) builderRef.element).text.append("\n");
                                 }
                              }
                              // "m", "m0" and "m1" have no indent, "mN" indents by N / 2
                              int indent;
                              Integer level;
                              // For example, "m4" drops its first character to give 4, so the
                              // indent is 2. "m5" and "m3" give 2 and 1, and a name whose rest is
                              // not a number gets 0.
                              if (!tagName.equals("m") && !tagName.equals("m0") && !tagName.equals("m1")
                                      && (level = StringsKt.toIntOrNull(StringsKt.drop(tagName, 1))) != null) {
                                 indent = level.intValue() / 2;
                              } else {
                                 indent = 0;
                              }
                              // The indent is stored for the paragraph now being built. The final
                              // paragraph below reads this same value.
                              pendingIndent.element = indent;
                              // The m tags open the emphasis style, so a later closing tag pops
                              // it.
                              TextSplitter.pushStyle(builderRef, styleStack, emphasisStyle);
                              lastCharacter = newline;
                              break;
                           }
                           // A name in tagNames with no case here outputs nothing and pushes
                           // nothing, but its closing tag still pops any open style.
                           default:
                              break;
                        }
                     }
                     index = closeIndex + 1;
                     continue;
                  }
               }

               ((SpannableBuilder) builderRef.element).append(c);
               // This path handles a '[' with no ']' or an unknown name. The index is already past
               // the '[', so the bracket's contents are parsed as ordinary text.
               if (!refStack.isEmpty()) {
                  ((StringBuilder) ((Pair) refStack.last()).getSecond()).append(c);
               }
               lastCharacter = c;
            }

            // Leftover text becomes the last paragraph, with a copy of the collected annotations.
            // An empty builder adds nothing, so input with no visible text returns an empty list.
            if (((SpannableBuilder) builderRef.element).text.length() > 0) {
               AnnotatedString paragraphText = ((SpannableBuilder) builderRef.element).build();
               int indent = pendingIndent.element;
               List annotations = CollectionsKt.toList(annotationList);
               paragraphList.add(new Paragraph(paragraphText, indent, annotations, false));
            }

            if (!paragraphList.isEmpty()) {
               boolean hasLongParagraph = false;
               int count = paragraphList.size();
               for (int i = 0; i < count; i++) {
                  // When no paragraph has more than 600 characters, the list built above is
                  // returned unchanged.
                  if (((Paragraph) paragraphList.get(i)).text.text.length() > 600) {
                     hasLongParagraph = true;
                     break;
                  }
               }

               if (!hasLongParagraph) {
                  return paragraphList;
               }

               // paragraphs longer than 600 characters are cut at line breaks at least 400 characters apart
               ArrayList splitParagraphs = new ArrayList<>();
               int paragraphCount = paragraphList.size();
               int paragraphIndex = 0;
               while (paragraphIndex < paragraphCount) {
                  Paragraph p = (Paragraph) paragraphList.get(paragraphIndex);
                  paragraphIndex++;
                  List list;
                  if (p.text.text.length() > 600) {
                     Set inputTagNames = TextSplitter.tagNames;
                     AnnotatedString annotated = p.text;
                     List annotations = p.annotations;
                     ArrayList cutPositions = new ArrayList<>();
                     int searchStart = 0;
                     int afterLastCut = 0;
                     String plainText;
                     while (true) {
                        plainText = annotated.text;
                        if (searchStart >= plainText.length()) {
                           break;
                        }
                        // A newline becomes a cut only when it is at least 400 characters past the
                        // previous cut and findSpan returns null for it. In a 1000-character
                        // paragraph with newlines at 300, 450 and 900, the cuts are 450 and 900,
                        // giving chunks 0 to 450, 451 to 900 and 901 to 1000.
                        if (plainText.charAt(searchStart) == '\n' && searchStart - afterLastCut >= 400 && TextSplitter.findSpan(p, searchStart) == null) {
                           cutPositions.add(Integer.valueOf(searchStart));
                           afterLastCut = searchStart + 1;
                        }
                        searchStart++;
                     }

                     // With no usable newline, the paragraph is kept whole even if it is longer
                     // than 600 characters.
                     if (cutPositions.isEmpty()) {
                        list = CollectionsKt.listOf(p);
                     } else {
                        ArrayList chunks = new ArrayList<>(cutPositions.size() + 1);
                        // Both counters live in IntRefs so addChunk can see the chunk start, and
                        // advance the annotation position, across calls.
                        IntRef chunkStart = new IntRef(0);
                        IntRef nextAnnotation = new IntRef(0);
                        int cutCount = cutPositions.size();
                        int cutIndex = 0;
                        while (cutIndex < cutCount) {
                           int cutPosition = ((Number) cutPositions.get(cutIndex)).intValue();
                           cutIndex++;
                           TextSplitter.addChunk(nextAnnotation, annotations, chunks, annotated, chunkStart, p, cutPosition);
                           // The next chunk starts after the cut newline, so that newline appears
                           // in neither chunk.
                           chunkStart.element = cutPosition + 1;
                        }
                        // A final chunk is added only if text remains after the last cut, so a cut
                        // on the last character leaves no empty chunk.
                        if (chunkStart.element < plainText.length()) {
                           TextSplitter.addChunk(nextAnnotation, annotations, chunks, annotated, chunkStart, p, plainText.length());
                        }
                        list = chunks;
                     }
                  } else {
                     list = CollectionsKt.listOf(p);
                  }
                  CollectionsKt.addAll(splitParagraphs, list);
               }
               paragraphList = splitParagraphs;
            }
            return paragraphList;
         }
         default:
            // The Function0's return value is discarded, and the task completes with Unit.
            ResultKt.throwOnFailure(result);
            ((Function0) this.payload).invoke();
            return Unit.INSTANCE;
      }
   }

}
