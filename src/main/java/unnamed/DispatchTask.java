/*
 * Packs many small deferred actions into one Function0. The kind chosen at construction selects a
 * branch in invoke. That branch casts payload to the type it expects and either runs a side effect
 * and returns Unit, or computes and returns a value. A kind paired with a payload of the wrong
 * type fails with ClassCastException when invoked. Branches range from running callbacks and
 * closing resources to building offset tables, checking a Preferences file extension, probing
 * window extensions by reflection and refreshing overscroll state on a node.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.example.research.feature.download.service.DictionaryForegroundService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import okhttp3.internal.http2.ErrorCode;
import androidx.core.os.BundleKt;

public final class DispatchTask implements Function0 {
   public final int kind;
   public final Object payload;

   /**
    * kind picks the branch in invoke; values outside 0 to 28 fall to the default branch.
    */
   public DispatchTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Always uses kind 2, which returns the current field of the payload; timeoutMillis is not
    * stored.
    */
   public DispatchTask(ValueSource flow, long timeoutMillis) {
      this.kind = 2;
      this.payload = flow;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Operation)this.payload).run();
            return Unit.INSTANCE;
         case 1:
            return ((StateOwner)this.payload).currentValue();
         case 2:
            return ((DefaultValueSource)this.payload).current;
         case 3:
            // Returns the first element of the payload array; an empty array throws
            // ArrayIndexOutOfBoundsException.
            return ((ValueCell[])this.payload)[0];
         case 4:
            return (AnnotatedString)this.payload;
         case 5:
            return (ResultValue)this.payload;
         case 6:
            return ((ValueProvider)this.payload).provideValue();
         case 7:
            GraphicsSource graphics = (GraphicsSource)this.payload;
            return new GraphicsState(graphics, 0.0F);
         case 8:
            return ((PagerFetcher)this.payload).fetch();
         case 9:
            ((CloseableResource)this.payload).close();
            return Unit.INSTANCE;
         case 10:
            LengthTable table = (LengthTable)this.payload;
            int size = table.count;
            // The result has one slot more than the count and holds start followed by the prefix
            // sums: start 10 with lengths {3, 5} gives {10, 13, 18}, and a count of 0 gives just
            // {start}.
            long[] result = new long[size + 1];
            result[0] = table.start;

            // Each entry is the running offset after adding the previous length.
            for (int index = 0; index < size; index++) {
               result[index + 1] = result[index] + table.lengths[index];
            }

            return result;
         case 11:
            DictionaryForegroundService service = (DictionaryForegroundService)this.payload;
            return new ServiceHandle(service);
         case 12:
            Token token = (Token)this.payload;
            // True only for the two token subtypes; a null payload fails both instanceof checks
            // and yields false.
            return token instanceof MatchedToken || token instanceof OpenToken;
         case 13:
            File input = (File)this.payload;
            // The removal happens while holding ActiveFiles.lock, so it is serialized with other
            // code that takes that lock.
            synchronized (ActiveFiles.lock) {
               ActiveFiles.paths.remove(input.getAbsolutePath());
               return Unit.INSTANCE;
            }
         case 14:
            ProtocolConnection conn = (ProtocolConnection)this.payload;

            try {
               // A write failure is not rethrown: the connection is failed with PROTOCOL_ERROR as
               // both error codes and the IOException as the cause.
               conn.writer.sendFrame(2, 0, false);
            } catch (IOException exc) {
               ErrorCode err = ErrorCode.PROTOCOL_ERROR;
               conn.failConnection(err, err, exc);
            }

            return Unit.INSTANCE;
         case 15:
            // The service is looked up through the context of the view held by the
            // ComposeInputMethodManager.
            return (InputMethodManager)((View)((ComposeInputMethodManager)this.payload).view).getContext().getSystemService("input_method");
         case 16:
            InputBinding binding = (InputBinding)this.payload;
            return new BaseInputConnection(binding.view, false);
         case 17:
            InputSession session = (InputSession)this.payload;
            session.callback.run();
            return Unit.INSTANCE;
         case 18:
            // Takes the first event from a snapshot of the events list; an empty list gives null.
            EventPayload event = (EventPayload)CollectionsKt.firstOrNull(((EventList)((PagingStateHolder)((PagingLoader)this.payload).state.holder).events).snapshot());
            // Only a LoadEvent whose direction is REFRESH is returned; any other first event
            // yields null.
            return event != null && event instanceof LoadEvent && ((LoadEvent)event).direction == LoadType.REFRESH ? (LoadEvent)event : null;
         case 19:
            NodeBuilder builder = (NodeBuilder)this.payload;
            return new BuiltNode(builder);
         case 20:
            // Interpolates from 24 at fraction 0 to 16 at fraction 1, so a fraction of 0.5 gives a
            // radius of 20.
            float radius = MathHelpers.lerp(24.0F, 16.0F, ((ProgressSource)this.payload).fraction());
            return new Radius(radius);
         case 21:
            SignalHolder holder = (SignalHolder)this.payload;
            SignalSender channel = holder.channel;
            Unit unit = Unit.INSTANCE;
            // The same Unit instance is sent on the channel and returned.
            channel.dispatch(unit);
            return unit;
         case 22:
            File file = (File)((FileProducer)this.payload).produce();
            String name = file.getName();
            // Only the text after the last dot counts, so a.b.preferences_pb passes, while a name
            // with no dot yields an empty extension and throws.
            String extension = StringsKt.substringAfterLast(name, '.', "");
            if (extension.equals("preferences_pb")) {
               return file.getAbsoluteFile();
            } else {
               throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
            }
         case 23:
            // True when the provider's getWindowExtensions is public and returns WindowExtensions.
            WindowExtensionsLoader extensionsLoader = (WindowExtensionsLoader)this.payload;
            try {
               Class providerClass = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
               Method getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions");
               Class extensionsClass = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
               return !getWindowExtensions.getReturnType().equals(extensionsClass) || !Modifier.isPublic(getWindowExtensions.getModifiers()) ? false : true;
            } catch (ReflectiveOperationException exc) {
               // Reflection failures, including a missing class or method, escape through
               // sneakyThrow as the original checked exception.
               throw sneakyThrow(exc);
            }
         case 24:
            CachedValue dataStoreCache = (CachedValue)this.payload;
            Object cached = dataStoreCache.value;
            // A null cached value means nothing has been stored, so the branch throws instead of
            // mapping.
            if (cached != null) {
               return dataStoreCache.mapper.map(dataStoreCache, cached);
            }

            throw new IllegalStateException("Value should be initialized");
         case 25:
            StateSaver saver = ((SavedStateHolder)this.payload).saver;
            if (saver != null) {
               Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
               saver.saveState(bundle);
               // An empty bundle after saveState is reported as null, the same result as having no
               // saver.
               if (!bundle.isEmpty()) {
                  return bundle;
               } else {
                  return null;
               }
            }

            return null;
         case 26:
            ComponentHost host = (ComponentHost)this.payload;
            host.observers().add(new HostObserver(0, host));
            return Unit.INSTANCE;
         case 27:
            final ScrollingContainerNode node = (ScrollingContainerNode)this.payload;
            // The overscroll factory is re-read from the local and kept on the node; resolved
            // becomes null when no factory is provided.
            node.localOverscrollFactory = (OverscrollFactory)Locals.overscrollFactory.current;
            OverscrollFactory factory = node.localOverscrollFactory;
            AndroidEdgeEffectOverscrollEffect resolved;
            if (factory != null) {
               resolved = new AndroidEdgeEffectOverscrollEffect(factory.primary, factory.secondary, factory.tertiary);
            } else {
               resolved = null;
            }

            node.localOverscrollFactoryCreatedOverscrollEffect = resolved;
            return Unit.INSTANCE;
         case 28:
            PhaseTracker phaseState = (PhaseTracker)this.payload;
            Phase phase = phaseState.phase;
            // With no phase, currentTime is reset to 0 instead of keeping its previous value.
            phaseState.currentTime = phase != null ? ((Number)phase.timeState.getValue()).longValue() : 0L;
            return Unit.INSTANCE;
         default:
            // Every kind outside 0 to 28 returns the payload cast to ViewParent.
            return (ViewParent)this.payload;
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged and the declared
      // RuntimeException is never actually returned.
      throw (T)thrown;
   }
}
