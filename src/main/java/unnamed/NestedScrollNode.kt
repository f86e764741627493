/*
 * Links a scroll connection into a tree of nested scroll nodes. Pre-scroll and pre-fling offer the
 * delta to the nearest ancestor node first and pass only the remainder to delegate. Post-scroll
 * and post-fling let delegate consume first and forward what is left upward. findParentNode
 * locates ancestors by exact class and type key. scopeHolder is shared state: onAttach points it
 * at this node and its coroutine scope, and onDetach resets it only if it still points here.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var delegate: ScrollConnection,
    scopeHolder: NestedScrollDispatcher?,
) : AbstractNode(), TypedNode, ScrollConnection {
    var scopeHolder: NestedScrollDispatcher = scopeHolder ?: NestedScrollDispatcher(13)

    /**
     * findParentNode compares this with typeName of candidate nodes, so only nodes reporting the
     * same string count as parents.
     */
    val typeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * Set in onDetach from the node visitAncestors captures, and used by onPostFling as the
     * forward target while detached.
     */
    var childNode: NestedScrollNode? = null

    override val typeName: Any
        get() = typeKey

    override fun onPreScroll(
        source: Int,
        available: Long,
    ): Long {
        // For example, with available (0, 10) and a parent consuming (0, 4), delegate is offered
        // (0, 6); if it takes (0, 6), the result is (0, 10). A detached node skips the parent and
        // counts the parent's share as zero.
        val parentConsumed =
            if (isAttached) {
                findParentNode()?.onPreScroll(source, available) ?: 0L
            } else {
                0L
            }
        val myAvailable = Offset.minus(available, parentConsumed)
        val selfConsumed = delegate.onPreScroll(source, myAvailable)
        return Offset.plus(parentConsumed, selfConsumed)
    }

    override fun onPostScroll(
        source: Int,
        consumed: Long,
        available: Long,
    ): Long {
        // delegate consumes first. The parent then sees consumed grown by selfConsumed and
        // available shrunk by it, so no amount is counted twice.
        val selfConsumed = delegate.onPostScroll(source, consumed, available)
        val parentConsumed =
            if (isAttached) {
                findParentNode()?.onPostScroll(
                    source,
                    Offset.plus(consumed, selfConsumed),
                    Offset.minus(available, selfConsumed),
                ) ?: 0L
            } else {
                0L
            }
        return Offset.plus(selfConsumed, parentConsumed)
    }

    override fun onAttach() {
        val holder = scopeHolder
        // Registers this node as the holder's connection and resets both links, so a reattached
        // node starts without stale parent or child references.
        holder.connection = this
        holder.parentNode = null
        childNode = null
        holder.scopeProvider = NodeLambda(15, this)
        holder.scope = getNodeScope()
    }

    override fun onDetach() {
        val ref = Ref.ObjectRef<Any?>()
        NodeTraversal.visitAncestors(this, CaptureLambda(ref, 3))
        // CaptureLambda writes into ref during visitAncestors. Whatever it leaves there becomes
        // both childNode and the holder's parentNode, or null when nothing was written.
        this@NestedScrollNode.childNode = ref.element as NestedScrollNode?

        val holder = scopeHolder
        holder.parentNode = this@NestedScrollNode.childNode
        // A holder already taken over by another node keeps that node's connection and scope. Only
        // a holder still pointing here is reset to the nullScope provider.
        if (holder.connection === this) {
            holder.connection = null
            holder.scope = null
            holder.scopeProvider = DefaultLambdas.nullScope
        }
    }

    fun coroutineScope(): CoroutineScope? {
        // Asks the parent first, which in turn asks its own parent, so an active scope found
        // higher up is preferred. Otherwise this holder's scope is used, and with neither, error
        // throws IllegalStateException.
        val parentScope = findParentNode()?.coroutineScope()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        val scope = scopeHolder.scope as CoroutineScope?
        if (scope != null) {
            return scope
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first.")
    }

    /**
     * Walks up the node hierarchy, including delegated nodes, and returns the nearest ancestor
     * that is a [NestedScrollNode] with the same type key, or null when detached or none exists.
     */
    fun findParentNode(): NestedScrollNode? {
        var result: Any? = null
        if (!isAttached) return null

        if (!node.isAttached) {
            Preconditions.fail("visitAncestors called on an unattached node")
        }
        var ancestorNode: AbstractNode? = node.parent
        var nearestAncestorToBeExpanded: LayoutNode? = NodeUtils.requireLayoutNode(this)
        while (nearestAncestorToBeExpanded != null) {
            // 0x40000 is the kind bit of TypedNode
            if (((nearestAncestorToBeExpanded.nodes.head as AbstractNode).aggregateChildKindSet and 0x40000) != 0
            ) {
                while (ancestorNode != null) {
                    if ((ancestorNode.kindSet and 0x40000) != 0
                    ) {
                        val thisLayer = ancestorNode
                        var branches: ObserverArray<AbstractNode>? = null
                        var node: AbstractNode? = thisLayer
                        while (node != null) {
                            when (node) {
                                is TypedNode -> {
                                    if (typeKey == node.typeName) {
                                        // The class must match exactly, so a subclass reporting
                                        // the same typeName is passed over.
                                        if (NestedScrollNode::class.java == node.javaClass) {
                                            result = node
                                            return result as NestedScrollNode
                                        }
                                    }
                                }
                            }
                            // Delegates carrying the kind bit are searched too. A single match is
                            // followed directly through continue; with several matches, the
                            // current node and every match go onto branches and are popped one at
                            // a time below.
                            if ((node.kindSet and 0x40000) != 0 &&
                                node is DelegatingNode
                            ) {
                                var count = 0
                                var delegateNode = node.firstDelegate
                                while (delegateNode != null) {
                                    if (((delegateNode.kindSet and 0x40000) != 0)
                                    ) {
                                        count++
                                        if (count == 1) {
                                            node = delegateNode
                                        } else {
                                            if (branches == null) {
                                                @Suppress("UNCHECKED_CAST")
                                                branches = ObserverArray(0, arrayOfNulls<AbstractNode?>(16) as Array<AbstractNode>)
                                            }
                                            if (node != null) {
                                                branches.add(node)
                                                node = null
                                            }
                                            branches.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending branch from branches, which stays null unless
                            // a node had more than one matching delegate.
                            node = NodeUtils.pop(branches)
                        }
                    }
                    ancestorNode = ancestorNode.parent
                }
            }
            nearestAncestorToBeExpanded = nearestAncestorToBeExpanded.parent()
            ancestorNode = nearestAncestorToBeExpanded?.nodes?.tail as TailNode?
        }
        return result as? NestedScrollNode
    }

    override suspend fun onPreFling(available: Long): Velocity {
        // Same order as onPreScroll, applied to velocity: parent first, delegate gets the
        // remainder, and the sum of both is returned wrapped in Velocity.
        val parentConsumed =
            if (isAttached) findParentNode()?.onPreFling(available)?.value ?: 0L else 0L
        val myAvailable = Velocity.minus(available, parentConsumed)
        val selfConsumed = delegate.onPreFling(available = myAvailable).value
        return Velocity(Velocity.plus(parentConsumed, selfConsumed))
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        val selfConsumed = delegate.onPostFling(consumed, available).value
        val parentConsumed =
            if (isAttached) {
                findParentNode()?.onPostFling(
                    consumed = Velocity.plus(consumed, selfConsumed),
                    available = Velocity.minus(available, selfConsumed),
                )?.value ?: 0L
            } else {
                // While detached, the leftover velocity goes to childNode, the node captured
                // during onDetach, instead of to a parent.
                childNode?.onPostFling(
                    consumed = Velocity.plus(consumed, selfConsumed),
                    available = Velocity.minus(available, selfConsumed),
                )?.value ?: 0L
            }
        return Velocity(Velocity.plus(selfConsumed, parentConsumed))
    }
}
